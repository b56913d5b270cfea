/*
 * Binds each receive-line entry to a list row showing its line name, waybill count and total piece
 * count, with the numbers coloured red. Tapping a row passes its item to itemClick.
 */
package com.ks.lion.ui.branch.scheduling.adapter

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult.Data

class SchedleReceiveAdapter(
    items: ArrayList<Data>,
    private val itemClick: (Data) -> Unit
) :
    CommonListAdapter<Data>(items) {
    override fun itemLayoutId() = R.layout.list_item_schedu_indelivery
    override fun bindView(v: View, item: Data, pos: Int) {
        v.findViewById<TextView>(R.id.tv_routename).text = "${item.lineName}"
        val order = "运单数：${item.headNum}单"
        // For headNum 12 the text is "运单数：12单" (length 7), so the span covers indices 4 to 5: the
        // digits between the colon and 单.
        val spannableString = SpannableString(order).apply {
            setSpan(
                v.context.getForegroundColorSpan(R.color.color_e50000),
                4,
                length - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        v.findViewById<TextView>(R.id.tv_ordernum).text = spannableString
        val pjNum = "总件数：${item.sheetNum}件"
        val sheetNumText = SpannableString(pjNum).apply {
            // The offsets match the order text: the four-character prefix "总件数：" is skipped and
            // the final 件 is left uncoloured.
            setSpan(
                v.context.getForegroundColorSpan(R.color.color_e50000),
                4,
                length - 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        v.findViewById<TextView>(R.id.tv_hasordernum).text = sheetNumText
        v.setOnClickListener {
            itemClick.invoke(item)

        }
    }
}
