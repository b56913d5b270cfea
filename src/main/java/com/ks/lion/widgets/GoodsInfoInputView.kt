package com.ks.lion.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.utils.OnceClickStrategy
import com.ks.lion.R
import com.ks.lion.safeToDouble
import com.ks.lion.setVisible
import com.ks.lion.ui.billing.data.GoodsSizeInfo
import com.ks.lion.ui.billing.fragment.RefundBillingFragment

/**
 * Goods part of the return billing form: goods name, goods number, refund reason, remark, freight
 * and payment method. The rows only show what they are given; choosing a value is left to the
 * listeners.
 */
class GoodsInfoInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.widget_goods_info_input_view, this)
        findViewById<EditText>(R.id.edit_freight).filters =
            arrayOf(AmountInputFilter(findViewById(R.id.edit_freight)))
    }

    /**
     * The typed goods name, trimmed.
     */
    val goodName: String
        @JvmName("goodName") get() = findViewById<EditText>(R.id.edit_goods_name).text.toString().trim()

    /**
     * Same as goodName, for callers that use the getter form.
     */
    fun getGoodName(): String = goodName

    /**
     * Shows the sizes with a count above 0, e.g. "小件2件 大件1件", and returns that text. With no
     * count above 0 the row shows its hint and "" is returned.
     */
    fun setNumberInfo(goodsSizes: List<GoodsSizeInfo>): String {
        val detail = goodsSizes.filter { it.count > 0 }
            .joinToString(" ") { context.getString(R.string.widgets2_goods_number_format, it.name, it.count) }
        findViewById<TextView>(R.id.tv_goods_number).text = detail
        return detail
    }

    fun setRemarkInfo(remark: String?) {
        findViewById<TextView>(R.id.tv_remark).text = remark.orEmpty()
    }

    fun setRefundReason(reason: String?) {
        findViewById<TextView>(R.id.tv_refund_reason).text = reason.orEmpty()
    }

    fun setGoodsName(name: String?) {
        findViewById<EditText>(R.id.edit_goods_name).setText(name.orEmpty())
    }

    fun setFreight(freight: String?) {
        findViewById<EditText>(R.id.edit_freight).setText(freight.orEmpty())
    }

    /**
     * Marks the option of the given payment method (RefundBillingFragment.SENDER_PAYMENT or
     * RECEIVER_PAYMENT); any other value leaves both unmarked.
     */
    fun displayBusinessType(paymentMethod: String) {
        findViewById<TextView>(R.id.tv_payment_sender).isSelected =
            paymentMethod == RefundBillingFragment.SENDER_PAYMENT
        findViewById<TextView>(R.id.tv_payment_on_arrival).isSelected =
            paymentMethod == RefundBillingFragment.RECEIVER_PAYMENT
    }

    /**
     * In "binding" scope mode the goods name and refund reason are not asked for, so their rows
     * are hidden; any other mode shows them.
     */
    fun setBusinessType(scopeMatchMode: String) {
        val isBinding = scopeMatchMode == "binding"
        findViewById<LinearLayout>(R.id.layout_goods_name).setVisible(!isBinding)
        findViewById<LinearLayout>(R.id.layout_refund_reason).setVisible(!isBinding)
    }

    fun setOnChooseGoodsSizeListener(listener: () -> Unit) {
        OnceClickStrategy.onceClick(findViewById<LinearLayout>(R.id.layout_goods_number)) {
            listener.invoke()
        }
    }

    fun setOnInputRemarkListener(listener: () -> Unit) {
        OnceClickStrategy.onceClick(findViewById<LinearLayout>(R.id.layout_remark)) {
            listener.invoke()
        }
    }

    fun setOnChooseRefundReasonListener(listener: () -> Unit) {
        OnceClickStrategy.onceClick(findViewById<LinearLayout>(R.id.layout_refund_reason)) {
            listener.invoke()
        }
    }

    /**
     * Fires after every change of the goods name, typed or set by setGoodsName.
     */
    fun setOnGoodsNameChangedListener(listener: () -> Unit) {
        findViewById<EditText>(R.id.edit_goods_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.invoke()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Tapping sender-pays marks it before the listener runs.
     */
    fun setOnPaymentClickListener(listener: () -> Unit) {
        findViewById<TextView>(R.id.tv_payment_sender).setOnClickListener {
            displayBusinessType(RefundBillingFragment.SENDER_PAYMENT)
            listener.invoke()
        }
    }

    fun setOnPayOnArrivalClickListener(listener: () -> Unit) {
        findViewById<TextView>(R.id.tv_payment_on_arrival).setOnClickListener {
            displayBusinessType(RefundBillingFragment.RECEIVER_PAYMENT)
            listener.invoke()
        }
    }

    /**
     * Passes the freight in yuan after every change; empty or unreadable text gives 0.0.
     */
    fun setOnFreightListener(listener: (Double) -> Unit) {
        findViewById<EditText>(R.id.edit_freight).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.invoke(s?.toString().safeToDouble())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
