/*
 * Shows a trunk order's start and end addresses, each as a title, a detail line and a phone
 * number, in an inflated layout.
 */
package com.ks.lion.ui.trunk.order.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.ks.lion.R

/**
 * 干线订单地址
 */
class TrunkAddressView : FrameLayout {

    constructor(context: Context) : super(context)

    /**
     * Inflating here adds the layout's text views as children, which setAddress then looks up by
     * id on each call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        inflate(context, R.layout.widget_trunk_order_address, this)
    }

    /**
     * Null arguments are assigned as they are, which leaves those text views empty.
     */
    fun setAddress(
        startTitle: String?,
        startDetail: String?,
        startPhone: String?,
        endTitle: String?,
        endDetail: String?,
        endPhone: String?,
    ) {
        findViewById<TextView>(R.id.order_start_address_1).text = startTitle
        findViewById<TextView>(R.id.order_start_address_2).text = startDetail
        findViewById<TextView>(R.id.order_end_address_1).text = endTitle
        findViewById<TextView>(R.id.order_end_address_2).text = endDetail
        findViewById<TextView>(R.id.tvStartPhone).text = startPhone
        findViewById<TextView>(R.id.tvEndPhone).text = endPhone
    }
}
