/*
 * Lists strings with list_item_receive as the row layout, and bindView leaves each row's views
 * unchanged.
 */
package com.ks.lion.test

import android.view.View

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R

import java.util.ArrayList

class TemplateAdapter(items: ArrayList<String>) : CommonListAdapter<String>(items) {
    override fun itemLayoutId() = R.layout.list_item_receive

    override fun bindView(v: View, item: String, position: Int) {
    }
}
