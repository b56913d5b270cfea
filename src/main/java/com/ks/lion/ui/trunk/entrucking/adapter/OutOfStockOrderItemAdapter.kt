/*
 * Fills each list_out_of_stock_order_item row with an item's orderNo and the package text that
 * item builds itself, using CommonListAdapter's layout and bind hooks.
 */
package com.ks.lion.ui.trunk.entrucking.adapter

import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult

import java.util.ArrayList

class OutOfStockOrderItemAdapter(
    var itemList: ArrayList<DriverCheckOrderResult.Item>
) : CommonListAdapter<DriverCheckOrderResult.Item>(itemList) {

    override fun itemLayoutId(): Int = R.layout.list_out_of_stock_order_item

    override fun bindView(v: View, item: DriverCheckOrderResult.Item, position: Int) {
        val tvOrderNo = v.findViewById<TextView>(R.id.tvOrderNo)
        val tvPackages = v.findViewById<TextView>(R.id.tvPackages)

        tvOrderNo.text = item.orderNo
        // The text comes from getUnScanPackageText on the item, so any change to its wording
        // belongs in DriverCheckOrderResult.Item rather than here.
        tvPackages.text = item.getUnScanPackageText()
    }
}
