/*
 * Shows each string of itemList as the order number in a list_order_item row, filled through
 * CommonListAdapter's itemLayoutId and bindView hooks.
 */
package com.ks.lion.ui.trunk.entrucking.adapter

import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R

import java.util.ArrayList

class OrderItemAdapter(
    var itemList: ArrayList<String>
) : CommonListAdapter<String>(itemList) {

    override fun itemLayoutId(): Int = R.layout.list_order_item

    override fun bindView(v: View, item: String, position: Int) {
        val tvOrderNo = v.findViewById<TextView>(R.id.tvOrderNo)
        tvOrderNo.text = item
    }
}
