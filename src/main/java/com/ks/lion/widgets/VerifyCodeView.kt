/*
 * Shows a four-character verification code through a fully transparent EditText that takes the
 * real input and four TextViews that mirror it, one character per slot. Each text change redraws
 * all slots. Below four characters it also clears the error text and keeps the neutral slot shape.
 * At four characters it asks the completion listener whether the code is accepted and colours
 * every slot valid or error from its answer.
 */
package com.ks.lion.widgets

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout

import com.ks.lion.R
import kotlinx.android.synthetic.main.widget_verify_code.view.*

class VerifyCodeView : FrameLayout {

    // Consulted only when four characters are present; while null, a complete code is treated as
    // rejected.
    private var listener: OnCompleteListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation and the text watcher live only in this two-argument constructor, the one
        // Android calls when inflating the view from XML.
        inflate(context, R.layout.widget_verify_code, this)

        //将输入框设置为完全透明
        widget_bg_input.alpha = 0f
        widget_bg_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Every branch rebuilds the slots from the whole current text, not the changed range,
            // so deletions and pastes behave alike; typing "12" fills slots one and two and blanks
            // three and four. Lengths above four match no branch and leave the display as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isEmpty()) {
                        showVerifyCode()
                        clearError()
                        setNumBackground(true, 0)
                    } else if (s.length == 1) {
                        showVerifyCode(s.toString())
                        clearError()
                        setNumBackground(true, s.length)
                    } else if (s.length == 2) {
                        showVerifyCode(s[0].toString(), s[1].toString())
                        clearError()
                        setNumBackground(true, s.length)
                    } else if (s.length == 3) {
                        showVerifyCode(s[0].toString(), s[1].toString(), s[2].toString())
                        clearError()
                        setNumBackground(true, s.length)
                    } else if (s.length == 4) {
                        showVerifyCode(s[0].toString(), s[1].toString(), s[2].toString(), s[3].toString())
                        // With "1234", a listener returning true gives the valid shape on all
                        // slots; false or no listener gives the error shape. The error text is not
                        // cleared here, so a message set by setError inside onComplete stays
                        // visible.
                        val isOk = listener?.onComplete(s.toString()) ?: false
                        setNumBackground(isOk, s.length)
                    }
                }
            }
        })
    }

    // Replaces any earlier listener; the lambda returns whether the code is accepted.
    fun setCompleteListener(onComplete: (String) -> Boolean) {
        listener = object : OnCompleteListener {
            override fun onComplete(code: String): Boolean = onComplete.invoke(code)
        }
    }

    // Relies on the default num of 4, so all slots take the error shape whatever the current
    // length; the next change below four characters clears the message.
    fun setError(e: String) {
        widget_verify_code_error.text = e
        setNumBackground(false)
    }

    // After 200 ms, sends a DOWN then UP event at the input's top-left corner, so the hidden
    // EditText handles them as a tap.
    fun touchInputView() {
        postDelayed({
            widget_bg_input.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, 0f, 0f, 0
                )
            )

            widget_bg_input.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0f, 0f, 0
                )
            )
        }, 200)
    }

    fun backgroundInputView(): EditText = widget_bg_input

    private fun clearError() {
        widget_verify_code_error.text = ""
    }

    // Empty-string defaults blank each slot after the last digit passed.
    private fun showVerifyCode(num1: String = "", num2: String = "", num3: String = "", num4: String = "") {
        widget_tv_num1.text = num1
        widget_tv_num2.text = num2
        widget_tv_num3.text = num3
        widget_tv_num4.text = num4
    }

    // Values 0 to 3 always give the neutral shape and ignore isValid; only 4 applies validRes, and
    // any other value changes nothing.
    private fun setNumBackground(isValid: Boolean, num: Int = 4) {
        val validRes = if (isValid) R.drawable.shape_verify_code_num_valid else R.drawable.shape_verify_code_num_error
        when (num) {
            0 -> {
                widget_tv_num1.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num2.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num3.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num4.background = resources.getDrawable(R.drawable.shape_verify_code_num)
            }
            1 -> {
                widget_tv_num1.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num2.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num3.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num4.background = resources.getDrawable(R.drawable.shape_verify_code_num)
            }
            2 -> {
                widget_tv_num1.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num2.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num3.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num4.background = resources.getDrawable(R.drawable.shape_verify_code_num)
            }
            3 -> {
                widget_tv_num1.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num2.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num3.background = resources.getDrawable(R.drawable.shape_verify_code_num)
                widget_tv_num4.background = resources.getDrawable(R.drawable.shape_verify_code_num)
            }
            4 -> {
                widget_tv_num1.background = resources.getDrawable(validRes)
                widget_tv_num2.background = resources.getDrawable(validRes)
                widget_tv_num3.background = resources.getDrawable(validRes)
                widget_tv_num4.background = resources.getDrawable(validRes)
            }
        }
    }

    // Returning true selects the valid slot shape for the completed code.
    interface OnCompleteListener {
        fun onComplete(code: String): Boolean
    }
}
