/*
 * Wraps an already inflated reason form. After its children exist, initView looks up a remark
 * field, its character counter and two title views, then wires them together. The remark field
 * shows a live count against a 50-character cap, takes its filters from code, and closes the soft
 * keyboard on Enter. Callers choose which title to show with setReviseType and read the text back
 * with getRemark.
 */
package com.ks.lion.ui.branch.scheduling.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.widgets.BannedEnterInputFilter

class ScheduleReviseReasonLayout : ConstraintLayout {
    private val TAG = "TransReviseAmountLayout"

    enum class Type {
        GOODS, FREIGHT
    }

    private var remarkEditText: EditText? = null
    private var inputLayout: ConstraintLayout? = null
    private var remarkLengthText: TextView? = null
    private var reviseGoodsTitle: TextView? = null
    private var reviseFreightTitle: View? = null
    constructor (context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Call this once the child views are in place. Until then every field is null, so the other
     * methods do nothing or return the text "null".
     */
    fun initView() {
        remarkEditText = findViewById(R.id.remark_edit)
        remarkLengthText = findViewById(R.id.remark_length_text)
        reviseGoodsTitle = findViewById(R.id.revise_goods_title)
        reviseFreightTitle = findViewById(R.id.revise_freight_title)
        inputLayout = findViewById(R.id.input_linear)
        remarkEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the same 50 that the LengthFilter below enforces, so it reads
                // from 0/50 up to 50/50.
                remarkLengthText?.text = "${s.toString().length}/" + "50"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Assigning filters replaces any filters set in the layout. The length cap keeps the
        // remark within 50 characters.
        remarkEditText?.apply {
            filters = arrayOf(
                BannedEnterInputFilter(),
                InputFilter.LengthFilter(50)
            )
        }

        // Only the key-up half of Enter is handled: it hides the keyboard and returns true so the
        // key goes no further. Every other key falls through with false.
        remarkEditText?.setOnKeyListener(
            View.OnKeyListener { v, keyCode, event ->
                // 如果是回车键
                if (v != null && keyCode == KeyEvent.KEYCODE_ENTER
                    && event != null && event.action == KeyEvent.ACTION_UP
                ) {
                    KeyboardUtils.hideSoftInput(v) // 关闭软键盘
                    return@OnKeyListener true
                }
                false
            }
        )
    }

    fun setReviseType(type: Type) {
        // This only makes one title visible. Neither branch hides the other title, so whatever an
        // earlier call showed stays shown.
        if (type == Type.GOODS)
            reviseGoodsTitle?.setVisible(true)
        else
            reviseFreightTitle?.setVisible(true)
    }

    /**
     * Returns the text as typed, untrimmed. The ?. turns a missing field into null, which toString
     * renders as "null".
     */
    fun getRemark(): String {
        return remarkEditText?.text.toString()
    }
}
