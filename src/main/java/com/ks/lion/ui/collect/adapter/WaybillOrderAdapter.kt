/*
 * Adapter for waybill rows using the list_item_collector_order_received layout. Binding goes
 * through the same BindItemView.bindView, with only the status, call, item-click, print and
 * navigation callbacks.
 */
package com.ks.lion.ui.collect.adapter

import android.view.View

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.collect.bean.CollectWaybillInfo

import java.util.ArrayList

class WaybillOrderAdapter(
    items: ArrayList<CollectWaybillInfo>,
    private val orderStatus: String,
    private val call: (String?) -> Unit,
    private val itemClick: (View, CollectWaybillInfo?, Int) -> Unit,
    private val navigation: (CollectWaybillInfo?) -> Unit = {},
    private val print: (CollectWaybillInfo?, Boolean) -> Unit = { _, _-> },
) : CommonListAdapter<CollectWaybillInfo>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_collector_order_received
    }

    override fun bindView(v: View, item: CollectWaybillInfo, position: Int) {
        // The named arguments skip the receipt, photo-collect and button-text parameters, so
        // BindItemView's own default values apply to them.
        BindItemView.bindView(orderStatus, call, itemClick, print = print, navigation = navigation, v = v, item = item, position = position)
    }

}
