/*
 * Binds one completed collection waybill into each list row: the sender and receiver addresses,
 * the goods count, and a print button that appears only for bus orders. Tapping the button passes
 * the item to printItemClick. Tapping anywhere else on the row passes it to itemClick.
 */
package com.ks.lion.ui.collect.adapter

import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.refund.widget.RefundAddressView

import java.util.ArrayList

class CollectCompletedAdapter(
    items: ArrayList<CollectWaybillInfo>,
    private val toDetail: (String) -> Unit,
    retry: () -> Unit,
    private val itemClick: (CollectWaybillInfo) -> Unit,
    private val printItemClick: (CollectWaybillInfo) -> Unit
) : CommonListAdapter<CollectWaybillInfo>(items) {
    override fun itemLayoutId(): Int = R.layout.list_item_collect_completed

    override fun bindView(v: View, item: CollectWaybillInfo, position: Int) {
        v.findViewById<RefundAddressView>(R.id.startAddressView).apply {
            setStartContent(item.sendTitle, item.senderAddress, item.senderPhone)
        }
        v.findViewById<RefundAddressView>(R.id.endAddressView).apply {
            setEndContent(item.recvTitle, item.recvAddress, item.recvPhone)
        }
        v.findViewById<TextView>(R.id.tvGoodsNumber).apply {
            text = "${item.goodsTotal}件"
        }

        // Non-bus orders take the else branch, which hides the button explicitly. This keeps its
        // visibility tied to the current item rather than to whatever this view showed before.
        if(item.isBusOrder) {
            v.findViewById<TextView>(R.id.print_btn).run {
                visibility = View.VISIBLE
                // A printType of 1 labels the button as a reprint of the waybill label. Any other
                // value gets the plain print label.
                if(item.printType == 1){
                    text = "补打面单"
                } else {
                    text = "打印"
                }
            }
            v.findViewById<TextView>(R.id.print_btn).setOnClickListener {
                printItemClick.invoke(item)
            }
        } else {
            v.findViewById<TextView>(R.id.print_btn).run { visibility = View.GONE }
        }

        v.setOnClickListener {
            itemClick.invoke(item)
        }
    }
}
