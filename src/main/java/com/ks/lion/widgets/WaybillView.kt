/*
 * Inflates a fixed waybill layout into itself, lets a layout attribute hide the split line, and
 * fills four text fields from setWaybillInfo, which maps a numeric status code to a label.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.setVisible

class WaybillView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        inflate(context, R.layout.widget_waybill_information, this)
        // Declared nullable outside the try so the finally block can recycle it even when
        // obtaining the attributes throws.
        var attributeSet: TypedArray? = null
        try {
            attributeSet = context.theme.obtainStyledAttributes(
                    attr,
                    R.styleable.WaybillView,
                    0,
                    0
            )
            // Index 0 of the WaybillView styleable; when the attribute is absent, or attr is null,
            // the default keeps the split line shown.
            val showSplitLine: Boolean = attributeSet.getBoolean(
                    0,
                    true
            )
            findViewById<View>(R.id.split_line).let {
                it.setVisible(showSplitLine)
            }
        } finally {
            attributeSet?.recycle()
        }

    }

    /**
     * A null number, route or trunk value falls back to a fixed literal rather than blank text;
     * every lookup relies on the inflated layout holding these ids.
     */
    fun setWaybillInfo(
            status: Int?,
            waybillNo: String?,
            transportRoute: String?,
            trunkDivisions: String?
    ) {
        findViewById<TextView>(R.id.widget_waybill_no).let {
            it.text = waybillNo ?: "运单号：BC12843432623"
        }
        findViewById<TextView>(R.id.widget_transport_route).let {
            it.text = transportRoute ?: "罗湖-宝安"
        }
        findViewById<TextView>(R.id.widget_trunk_divisions).let {
            it.text = trunkDivisions ?: "11:30"
        }
        findViewById<TextView>(R.id.widget_waybill_status).let {
            // Codes 0 to 3 pick fixed labels; null or any other code, such as 4, clears the status
            // text.
            it.text = when (status) {
                0 -> {
                    "待配送"
                }
                1 -> {
                    "配送中"
                }
                2 -> {
                    "已取消"
                }
                3 -> {
                    "已完成"
                }
                else -> ""
            }
        }
    }
}
