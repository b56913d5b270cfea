/*
 * Wraps an inflated form for changing a transport amount. initView looks up an amount field, a
 * remark field with its counter, a type label and an original-amount label, then attaches
 * watchers, filters and an Enter handler. The amount field switches between a smaller and a larger
 * font depending on whether it is empty, and its filters end in a 10-character cap. The remark
 * field keeps a 50-character cap with a live counter and hides the keyboard on Enter. Callers fill
 * the labels with setReviseType and setOriginalAmount and read both entries back as strings.
 */
package com.ks.lion.ui.branch.scheduling.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.ks.lion.R
import com.ks.lion.toYuan
import com.ks.lion.widgets.AmountInputFilter
import com.ks.lion.widgets.BannedEnterInputFilter

class TransReviseAmountLayout : ConstraintLayout {

    private val TAG = "TransReviseAmountLayout"
    private var amountEditText: EditText? = null
    private var remarkEditText: EditText? = null
    private var listener: CheckListener? = null
    private var inputLayout: LinearLayout? = null
    private var remarkLengthText: TextView? = null
    private var reviseTypeText: TextView? = null
    /**
     * Amount font sizes in pixels: index 0 for the empty field, index 1 once text is present.
     */
    private var amountFontArr: Array<Float>
    private var originalAmount: TextView? = null

    constructor (context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        // Resolved from dimension resources in the constructor, so the watcher can pass raw pixels
        // with COMPLEX_UNIT_PX.
        amountFontArr = arrayOf(resources.getDimension(R.dimen._16sp),resources.getDimension(R.dimen._24sp))
    }

    /**
     * Needs the child views already attached. Before this runs the fields stay null, and every
     * later method then does nothing or returns "null".
     */
    fun initView() {
        amountEditText = findViewById(R.id.trans_amount_edit)
        remarkEditText = findViewById(R.id.trans_remark_edit)
        remarkLengthText = findViewById(R.id.remark_length_text)
        reviseTypeText = findViewById(R.id.revise_type_text)
        inputLayout = findViewById(R.id.input_linear)
        originalAmount = findViewById(R.id.original_amount)

        remarkEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                remarkLengthText?.text = "${s.toString().length}/" + "50"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        amountEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Length 0 covers both a cleared field and a null sequence. Deleting the last
                // digit drops the font back to the 16sp size, and typing the first one raises it
                // to 24sp.
                if ((s?.length ?: 0) == 0) {
                    amountEditText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountFontArr[0])
                } else {
                    amountEditText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountFontArr[1])
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })

        // AmountInputFilter receives the field itself and runs before the 10-character cap.
        amountEditText?.apply {
            filters = arrayOf(
                AmountInputFilter(this),
                InputFilter.LengthFilter(10)
            )
        }

        remarkEditText?.apply {
            filters = arrayOf(
                BannedEnterInputFilter(),
                InputFilter.LengthFilter(50)
            )
        }

        // Consumes only Enter key-up, to hide the keyboard. All other keys return false and reach
        // the field.
        remarkEditText?.setOnKeyListener(
            View.OnKeyListener { v, keyCode, event ->
                // 如果是回车键
                if (v != null && keyCode == KeyEvent.KEYCODE_ENTER
                    && event != null && event.action == KeyEvent.ACTION_UP) {
                    KeyboardUtils.hideSoftInput(v) // 关闭软键盘
                    return@OnKeyListener true
                }
                false
            }
        )
    }

    fun setReviseType(type: String){
        reviseTypeText?.text = type
    }

    fun setOriginalAmount(amount: Int){
        // The amount arrives as an Int and is shown through toYuan. The empty-string prefix turns
        // the result into a String for the label.
        originalAmount?.text = "" + toYuan(amount)
    }

    /**
     * Returns the raw text without parsing, so an empty field gives an empty string.
     */
    fun getAmount(): String{
        return amountEditText?.text.toString()
    }

    fun getRemark(): String{
        return remarkEditText?.text.toString()
    }
    
    fun setCheckListener(listener: CheckListener){
        this.listener = listener
    }
    interface CheckListener{
        fun isCheck(isChecked: Boolean)
    }
}
