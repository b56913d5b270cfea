package com.ks.lion.ui.billing.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.dialog.RefundReason

/**
 * Selection is matched by key. The key is kept in the adapter so the tick comes back after views
 * are rebound.
 */
class RefundReasonAdapter(
    items :ArrayList<RefundReason>,
    var selectedReasonKey:String?="",  val onSelected :(RefundReason?)->Unit): CommonListAdapter<RefundReason>(items) {

    override fun itemLayoutId() = R.layout.list_item_refund_reason_choose

    override fun bindView(v: View, data: RefundReason, position: Int) {
        var selected = selectedReasonKey == data.key
        val reasonView = v.findViewById<TextView>(R.id.tv_reason)
        reasonView.text = data.name

        val selectImageView = v.findViewById<ImageView>(R.id.btn_choose)
        selectImageView.isSelected = selected

        // A click toggles only this row's image, and other rows change only when rebound.
        // Deselecting clears selectedReasonKey. onSelected gets the reason on select and null on
        // deselect.
        v.setOnClickListener {
            selected = !selected
            val selectImageView = v.findViewById<ImageView>(R.id.btn_choose)
            selectImageView.isSelected = selected
            if (selected) {
                selectedReasonKey = data.key
            } else {
                selectedReasonKey = ""
            }
            onSelected(if (selected) data else null)
        }

    }

}
