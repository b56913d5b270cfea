/*
 * Binds each grabbable collection waybill into a row built around an AddressView. The row shows
 * the distance to the start point, the sender and receiver addresses restyled in one grey colour
 * with their call buttons hidden, a grab button, the goods count and an optional goods name. The
 * grab button reports the item through confirmReceipt. A tap on the row reports the tapped view,
 * the item and its position through itemClick.
 */
package com.ks.lion.ui.collect.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.AddressView

import java.util.ArrayList

class GrabOrderAdapter(
    items: ArrayList<CollectWaybillInfo>,
    private val itemClick: (View, CollectWaybillInfo, Int) -> Unit,
    private val confirmReceipt: (CollectWaybillInfo) -> Unit
) : CommonListAdapter<CollectWaybillInfo>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_collector_grab_orders
    }

    override fun bindView(v: View, item: CollectWaybillInfo, position: Int) {
        v.setOnClickListener { itemClick.invoke(it, item, position) }
        //起点地址
        v.findViewById<AddressView>(R.id.address_view).run {
            // The indicator text is whatever MapUtil.formatDistance returns for the item's
            // countDistance, so distance formatting is decided there, not here.
            setAddressIndicatorType4Start(MapUtil.formatDistance(item.countDistance))
            fitType2ToType3()
            setAddress(item.sendTitle, item.senderAddress, item.recvTitle, item.recvAddress)
            // Both call-button icons are set here, but the second AddressView block below hides
            // both buttons, so in this list they never show.
            senderCallButton().setImageResource(R.mipmap.ic_collect_call)
            receiverCallButton().setImageResource(R.mipmap.ic_collect_call)
            line().setBackgroundResource(R.drawable.shape_transfer_line2)
            endText().setBackgroundResource(R.drawable.shape_bg_text_start_type_3)
            endText().setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
        }
        //抢单
        v.findViewById<TextView>(R.id.btn_confirm_submit).run {
            visibility = View.VISIBLE
            setOnClickListener { confirmReceipt.invoke(item) }
            text = "抢单"
        }
        v.findViewById<AddressView>(R.id.address_view).run {
            startAddress().setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
            endAddressTitle().setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
            endAddress().setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
            hideSenderCallButton()
            hideReceiverCallButton()
        }
        //件数
        v.findViewById<TextView>(R.id.tvGoodsNumber).text = "${item.goodsTotal}件"
        //物品名称
        if (TextUtils.isEmpty(item.goodsName)) {   //物品名称
            v.findViewById<LinearLayout>(R.id.llGoodsName).setVisible(false)
        } else {
            v.findViewById<LinearLayout>(R.id.llGoodsName).setVisible(true)
            v.findViewById<TextView>(R.id.tvGoodsName).text = item.goodsName.toString()
        }
    }
}
