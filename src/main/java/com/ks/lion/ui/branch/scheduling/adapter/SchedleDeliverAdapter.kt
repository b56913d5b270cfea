/*
 * Binds each delivery-batch entry to a list row showing its batch number, a collected-order count
 * and a collected-versus-expected package count, with the numbers coloured red. Tapping a row
 * hands the bound item to the itemClick callback.
 */
package com.ks.lion.ui.branch.scheduling.adapter

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.ui.branch.scheduling.data.SchedleDeliveryResult.list

class SchedleDeliverAdapter(
    items: ArrayList<list>,
    private val itemClick: (list) -> Unit
) :
    CommonListAdapter<list>(items) {
    override fun itemLayoutId() = R.layout.list_item_schedu_deliver
    override fun bindView(view: View, item: list, pos: Int) {
        view.findViewById<TextView>(R.id.tv_routename).text = "批次号：${item.batchNo}"
        val order = "已揽${item.collectedOrderNum}单"
        val spannableString = SpannableString(order).apply {
            // With collectedOrderNum 5 the text is "已揽5单" (length 4), so the span runs from 2 up
            // to 3 and colours only "5". A multi-digit count is still fully covered because only
            // the trailing 单 is excluded.
            setSpan(
                view.context.getForegroundColorSpan(R.color.color_e50000),
                2,
                length - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.findViewById<TextView>(R.id.tv_ordernum).text = spannableString
        val pjNum = "已揽${item.collectedPackageNum}件/应揽${item.shouldPackageNum}件"
        // For "已揽3件/应揽10件": shouldStart is 7, slashIndex is 4, and length is 10. The two spans then
        // cover "10" (7..9) and "3" (2..3), leaving each 件 uncoloured.
        val shouldStart = pjNum.indexOf("应揽") + 2
        val slashIndex = pjNum.indexOf("/")
        val packageNumText = SpannableString(pjNum).apply {
            setSpan(
                view.context.getForegroundColorSpan(R.color.color_e50000),
                shouldStart,
                length - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                view.context.getForegroundColorSpan(R.color.color_e50000),
                2,
                slashIndex - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.findViewById<TextView>(R.id.tv_hasordernum).text = packageNumText
        // The listener captures this item, so the callback receives the entry bound to this row.
        view.setOnClickListener {
            itemClick.invoke(item)

        }
    }
}
