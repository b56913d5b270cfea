/*
 * Adapter for collection waybill rows using the list_item_collector_order layout. All view binding
 * is delegated to BindItemView.bindView, which receives the order status, every action callback
 * and the collect-button text along with the row view, item and position.
 */
package com.ks.lion.ui.collect.adapter

import android.view.View

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.collect.bean.CollectWaybillInfo

import java.util.ArrayList

class ReceiveOrderAdapter(
    items: ArrayList<CollectWaybillInfo>,
    private val orderStatus: String,
    private val call: (String?) -> Unit,
    private val itemClick: (View, CollectWaybillInfo?, Int) -> Unit,
    private val confirmReceipt: (CollectWaybillInfo?) -> Unit,
    private val takePhotoCollect: (CollectWaybillInfo?) -> Unit,
    private val print: (CollectWaybillInfo?, Boolean) -> Unit,
    private val navigation: (CollectWaybillInfo?) -> Unit = {},
    private val collectBtnText: String,
) : CommonListAdapter<CollectWaybillInfo>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_collector_order
    }

    override fun bindView(v: View, item: CollectWaybillInfo, position: Int) {
        BindItemView.bindView(orderStatus, call, itemClick, confirmReceipt, takePhotoCollect, print,navigation, v, item, position, collectBtnText)
    }
}
