/*
 * Binds each scheduling row with its route name and two counters, the waybill count and the total
 * piece count, and hands the whole data item to itemClick when the row is tapped.
 */
package com.ks.lion.ui.branch.task.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.utils.DeviceUtil

import java.util.ArrayList

/**
 * 代调度待取件适配器
 */
class SchedulingNewOrderAdapter(
    items: ArrayList<SchedleReceiveResult.Data>,
    private val itemClick: (SchedleReceiveResult.Data) -> Unit
) : CommonListAdapter<SchedleReceiveResult.Data>(items) {

    override fun bindView(v: View, item: SchedleReceiveResult.Data, position: Int) {

        val tv_station_name = v.findViewById<TextView>(R.id.tv_routename)
        tv_station_name.text = item.lineName.toString()

        val tv_station_arders_number = v.findViewById<TextView>(R.id.tv_ordernum)
        var arders = "运单数：${item.headNum}单"
        val orderNumSpan = SpannableString(arders)
        val orderNumColorSpan = getForegroundColorSpan(v.context, R.color.color_black_70)
        // Index 4 skips the four-character label and length - 1 stops before the trailing unit, so
        // only the number is recolored and enlarged. For headNum 12, the text 运单数：12单 has length
        // 7, and the spans cover indices 4 up to 6, which is the characters 12.
        orderNumSpan.setSpan(orderNumColorSpan, 4, orderNumSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val orderNumSizeSpan = AbsoluteSizeSpan(DeviceUtil.sp2px(18F))
        orderNumSpan.setSpan(orderNumSizeSpan, 4, orderNumSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_station_arders_number.text = orderNumSpan


        val tv_station_piece_number = v.findViewById<TextView>(R.id.tv_hasordernum)
        var itemPiece = "总件数：${item.sheetNum}件"
        val pieceNumSpan = SpannableString(itemPiece)
        val pieceNumColorSpan = getForegroundColorSpan(v.context, R.color.color_black_70)
        // This follows the same range rule as the waybill count: the four-character label 总件数： and
        // the final 件 keep the default style.
        pieceNumSpan.setSpan(pieceNumColorSpan, 4, pieceNumSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val pieceNumSizeSpan = AbsoluteSizeSpan(DeviceUtil.sp2px(18F))
        pieceNumSpan.setSpan(pieceNumSizeSpan, 4, pieceNumSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_station_piece_number.text = pieceNumSpan

        v.setOnClickListener {
            itemClick(item)
        }
    }

    override fun itemLayoutId() = R.layout.list_item_schedu_indelivery
}
