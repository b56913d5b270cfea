/*
 * Shows an order's pickup and delivery addresses in a FrameLayout built from widget_order_address,
 * with a badge beside each end, an arrival-time tip and call buttons. The two-argument constructor
 * inflates the layout and reads the styleable attributes that choose which of three badge views
 * shows on each side. Every later method looks its child views up by id on each call and keeps no
 * references to them. Callers fill in text, switch badges, adjust padding or show the time tip,
 * and can also take the child views to change them directly.
 */
package com.ks.lion.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.arriveTimeStr
import com.ks.lion.setVisible

class AddressView : FrameLayout {

    companion object {
        private var WRAP_WIDTH = 120
        private var WRAP_HEIGHT = 60
    }

    /**
     * The layout attributes are read as an index into values(), so reordering these constants
     * changes which badge view a given attribute value selects.
     */
    enum class IndicatorType {
        TYPE1, TYPE2, TYPE3
    }

    /**
     * HIDDEN_TIME hides the time tip, and each of the other three values sets its own text and
     * background.
     */
    enum class ArriveTimeType {
        IN_TIME, OUT_TIME, BEFORE_TIME, HIDDEN_TIME
    }

    /**
     * These hold the types read at inflation; setAddressIndicatorTypeStart takes a parameter of
     * the same name, so it does not change this field.
     */
    private var startIndicatorType: IndicatorType = IndicatorType.TYPE1
    private var endIndicatorType: IndicatorType = IndicatorType.TYPE1

    /**
     * This constructor delegates to the two-argument one, which inflates widget_order_address
     * whose ids every method below looks up.
     */
    constructor(context: Context) : this(context, null) {}

    /**
     * inflate must run before the lookups below because every id comes from the inflated layout.
     * An attribute value of 2 selects TYPE3, and a missing attribute defaults to 0, which is
     * TYPE1. A value outside 0..2 makes values() throw an index exception.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.widget_order_address, this)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.AddressView, 0, 0)
        try {
            startIndicatorType = IndicatorType.values()[array.getInt(R.styleable.AddressView_startIndicatorType, 0)]
            endIndicatorType = IndicatorType.values()[array.getInt(R.styleable.AddressView_endIndicatorType, 0)]

            // All three badges are hidden first, so exactly one start badge is left visible after
            // the when block.
            findViewById<TextView>(R.id.widget_tv_start_address_type_1).visibility = View.GONE
            findViewById<TextView>(R.id.widget_tv_start_address_type_2).visibility = View.GONE
            findViewById<TextView>(R.id.widget_tv_start_address_type_3).visibility = View.GONE

            when (startIndicatorType) {
                IndicatorType.TYPE1 -> findViewById<TextView>(R.id.widget_tv_start_address_type_1).visibility = View.VISIBLE
                IndicatorType.TYPE2 -> findViewById<TextView>(R.id.widget_tv_start_address_type_2).visibility = View.VISIBLE
                IndicatorType.TYPE3 -> findViewById<TextView>(R.id.widget_tv_start_address_type_3).visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.widget_tv_end_address_type_1).visibility = View.GONE
            findViewById<TextView>(R.id.widget_tv_end_address_type_2).visibility = View.GONE
            findViewById<TextView>(R.id.widget_tv_end_address_type_3).visibility = View.GONE

            when (endIndicatorType) {
                IndicatorType.TYPE1 -> findViewById<TextView>(R.id.widget_tv_end_address_type_1).visibility = View.VISIBLE
                IndicatorType.TYPE2 -> findViewById<TextView>(R.id.widget_tv_end_address_type_2).visibility = View.VISIBLE
                IndicatorType.TYPE3 -> findViewById<TextView>(R.id.widget_tv_end_address_type_3).visibility = View.VISIBLE
            }
        } finally {
            // Recycling in finally returns the TypedArray even when an out-of-range index throws
            // above.
            array.recycle()
        }
    }

    /**
     * 设置收发货地址
     */
    fun setAddress(
            startTitle: String?, startDetail: String?,
            endTitle: String?, endDetail: String?,
            isTitleSingleLine: Boolean = false,
            isDetailSingleLine: Boolean = false
    ) {
        // Titles go to the *_1 views and details to the *_2 views.
        findViewById<TextView>(R.id.order_start_address_1).text = startTitle
        findViewById<TextView>(R.id.order_start_address_2).text = startDetail

        findViewById<TextView>(R.id.order_end_address_1).text = endTitle
        findViewById<TextView>(R.id.order_end_address_2).text = endDetail

        // Single-line mode is only ever switched on here, and passing false does not undo an
        // earlier true, so a reused view keeps its truncation.
        if (isTitleSingleLine) {
            findViewById<TextView>(R.id.order_start_address_1).setSingleLine(true)
            findViewById<TextView>(R.id.order_end_address_1).setSingleLine(true)

            findViewById<TextView>(R.id.order_start_address_1).ellipsize = TextUtils.TruncateAt.END
            findViewById<TextView>(R.id.order_end_address_1).ellipsize = TextUtils.TruncateAt.END
        }

        if (isDetailSingleLine) {
            findViewById<TextView>(R.id.order_start_address_2).setSingleLine(true)
            findViewById<TextView>(R.id.order_end_address_2).setSingleLine(true)

            findViewById<TextView>(R.id.order_start_address_2).ellipsize = TextUtils.TruncateAt.END
            findViewById<TextView>(R.id.order_end_address_2).ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * This repeats the constructor's hide-then-show step for the start side only; no matching
     * setter for the end side is shown.
     */
    fun setAddressIndicatorTypeStart(startIndicatorType: IndicatorType) {
        findViewById<TextView>(R.id.widget_tv_start_address_type_1).visibility = View.GONE
        findViewById<TextView>(R.id.widget_tv_start_address_type_2).visibility = View.GONE
        findViewById<TextView>(R.id.widget_tv_start_address_type_3).visibility = View.GONE

        when (startIndicatorType) {
            IndicatorType.TYPE1 -> findViewById<TextView>(R.id.widget_tv_start_address_type_1).visibility = View.VISIBLE
            IndicatorType.TYPE2 -> findViewById<TextView>(R.id.widget_tv_start_address_type_2).visibility = View.VISIBLE
            IndicatorType.TYPE3 -> findViewById<TextView>(R.id.widget_tv_start_address_type_3).visibility = View.VISIBLE
        }
    }

    /**
     * Only a null falls back to the placeholder, so an empty string gives a blank first line. For
     * example, "1.2km" becomes "1.2km" followed by a second line holding the pickup label.
     */
    fun setAddressIndicatorType3Start(startDistance: String?) {
        findViewById<TextView>(R.id.widget_tv_start_address_type_3).text = "${startDistance
                ?: "---km"}\n取货"
    }

    /**
     * This writes to the same TYPE3 view as setAddressIndicatorType3Start but without the label
     * line.
     */
    fun setAddressIndicatorType4Start(startDistance: String?) {
        findViewById<TextView>(R.id.widget_tv_start_address_type_3).text = "${startDistance
                ?: "---km"}"
    }

    /**
     * Unlike the start variant, both null and empty input fall back to the placeholder. The label
     * line is added below the distance.
     */
    fun setAddressIndicatorType3End(endDistance: String?) {
        findViewById<TextView>(R.id.widget_tv_end_address_type_3).text = "${if (endDistance.isNullOrEmpty()) "---km" else endDistance}\n送货"
    }

    fun setAddressIndicatorType4End(endDistance: String?) {
        // This is the same as setAddressIndicatorType3End but without the label line.
        findViewById<TextView>(R.id.widget_tv_end_address_type_3).text = "${if (endDistance.isNullOrEmpty()) "---km" else endDistance}"
    }

    /**
     * 设置出发地type2的左右padding以匹配type3的长度
     */
    fun fitType2ToType3() {
        // toInt truncates, so a dimension of 10.7px gives 10px of left and right padding.
        val padding = resources.getDimension(R.dimen.widget_fit_type2_to_type3)
                .toInt()
        // Top and bottom padding are set to 0 here, replacing any earlier values.
        findViewById<FrameLayout>(R.id.widget_start_address_container).setPadding(padding, 0, padding, 0)
    }

    /**
     * 重置出发地的左右padding
     */
    fun fitType3ToType2() {
        // All four sides are zeroed, which undoes fitType2ToType3.
        findViewById<FrameLayout>(R.id.widget_start_address_container).setPadding(0, 0, 0, 0)
    }

    /**
     * 设置ArriveTimeType
     */
    fun setArriveTimeType(arriveTimeType: ArriveTimeType, leftTime: Long) {
        // The tip is hidden only for HIDDEN_TIME; any other value shows it before its text is set.
        findViewById<TextView>(R.id.tv_time_tip).setVisible(arriveTimeType != ArriveTimeType.HIDDEN_TIME)

        when (arriveTimeType) {
            ArriveTimeType.IN_TIME -> {
                // leftTime is used only in this branch, where arriveTimeStr formats it; the other
                // branches ignore it.
                findViewById<TextView>(R.id.tv_time_tip).text = "${leftTime.arriveTimeStr()}内送达"
                findViewById<TextView>(R.id.tv_time_tip).setBackgroundResource(R.drawable.shape_arrive_in_time)
            }
            ArriveTimeType.OUT_TIME -> {
                findViewById<TextView>(R.id.tv_time_tip).text = "已超时"
                findViewById<TextView>(R.id.tv_time_tip).setBackgroundResource(R.drawable.shape_arrive_out_time)
            }
            ArriveTimeType.BEFORE_TIME -> {
                findViewById<TextView>(R.id.tv_time_tip).text = "已提前到达"
                findViewById<TextView>(R.id.tv_time_tip).setBackgroundResource(R.drawable.shape_arrive_before_time)
            }
            else -> {
            }
        }
    }

    /**
     * 取件人电话按钮
     */
    fun senderCallButton() = findViewById<ImageView>(R.id.ivSenderCall)

    /**
     * 收件人电话按钮
     */
    fun receiverCallButton() = findViewById<ImageView>(R.id.ivReceiverCall)

    /**
     * 取货人电话
     */
    fun senderPhoneView() = findViewById<TextView>(R.id.order_start_phone)
    /**
     * 出发地标题
     */
    fun startAddressTitle() = findViewById<TextView>(R.id.order_start_address_1)
    /**
     * 出发地详细地址
     */
    fun startAddress() = findViewById<TextView>(R.id.order_start_address_2)
    /**
     * 出发地type2标识
     */
    fun startText() = findViewById<TextView>(R.id.widget_tv_start_address_type_2)
    /**
     * 收发标识
     */
    fun line() = findViewById<TextView>(R.id.widget_end_address_container)
    /**
     * 收货人电话
     */
    fun receiverPhoneView() = findViewById<TextView>(R.id.order_end_phone)
    /**
     * 目的地标题
     */
    fun endAddressTitle() = findViewById<TextView>(R.id.order_end_address_1)
    /**
     * 目的地详细地址
     */
    fun endAddress() = findViewById<TextView>(R.id.order_end_address_2)
    /**
     * 目的地type2标识
     */
    fun endText() = findViewById<TextView>(R.id.widget_tv_end_address_type_2)

    /**
     * The show and hide pairs switch between VISIBLE and INVISIBLE rather than GONE, so a hidden
     * button still takes up its space in the layout.
     */
    fun displaySenderCallButton()  {findViewById<ImageView>(R.id.ivSenderCall).visibility = View.VISIBLE}

    fun hideSenderCallButton()  {findViewById<ImageView>(R.id.ivSenderCall).visibility = View.INVISIBLE}

    /**
     * This returns the textView77 view from the inflated layout.
     */
    fun lineText() = findViewById<TextView>(R.id.textView77)

    /**
     * This mirrors displaySenderCallButton for the receiver's button.
     */
    fun displayReceiverCallButton()  {findViewById<ImageView>(R.id.ivReceiverCall).visibility = View.VISIBLE}

    /**
     * As with the sender button, INVISIBLE keeps the space the button takes up.
     */
    fun hideReceiverCallButton()  {findViewById<ImageView>(R.id.ivReceiverCall).visibility = View.INVISIBLE}
}
