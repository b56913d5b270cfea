/*
 * A four-box code entry widget: a hidden EditText receives the typed text, and its text watcher
 * copies each character into four digit views. While fewer than four characters are present, the
 * watcher clears the error message and gives every box the neutral background. When the fourth
 * character arrives, the completion callback decides whether all four boxes get the valid or the
 * error drawable. setError shows a message and marks all boxes as errors, and touchInputView fakes
 * a tap on the hidden field after a delay.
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
import kotlinx.android.synthetic.main.widget_phone_code.view.*

class PhoneCodeView : FrameLayout {

    private var listener: OnCompleteListener? = null

    private var codeChangedListener: OnCodeChangedListener? = null

    // This constructor inflates nothing and attaches no watcher; only the two-argument constructor
    // sets up the child views and their text handling.
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.widget_phone_code, this)
        // The real input is invisible; the four digit views mirror its text.
        widget_bg_input.alpha = 0f
        widget_bg_input.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Runs on every edit, and the changed-text callback gets the full text before the
                // boxes update. Lengths above four match no branch, so only that callback runs.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        codeChangedListener?.onTextChange(it.toString())
                        when (s.length) {
                            0 -> {
                                showVerifyCode()
                                clearError()
                                setNumBackground(true, 0)
                            }
                            1 -> {
                                showVerifyCode(s.toString())
                                clearError()
                                // For lengths one to three, setNumBackground draws the same
                                // neutral drawable as for zero, so the boxes only change colour at
                                // four characters.
                                setNumBackground(true, s.length)
                            }
                            2 -> {
                                showVerifyCode(s[0].toString(), s[1].toString())
                                clearError()
                                setNumBackground(true, s.length)
                            }
                            3 -> {
                                showVerifyCode(s[0].toString(), s[1].toString(), s[2].toString())
                                clearError()
                                setNumBackground(true, s.length)
                            }
                            4 -> {
                                showVerifyCode(s[0].toString(), s[1].toString(), s[2].toString(), s[3].toString())
                                // The completion callback's Boolean picks the valid or the error
                                // drawable. With no listener set, the elvis yields false, so a
                                // full code shows the error drawable.
                                setNumBackground(listener?.onComplete(s.toString()) ?: false, s.length)
                            }
                        }
                    }
                }
            }
        )
    }

    // Wraps the lambda in an OnCompleteListener, and a later call replaces the earlier one. The
    // lambda's result decides the box backgrounds once four characters are present.
    fun setCompleteListener(onComplete: (String) -> Boolean) {
        listener = object : OnCompleteListener {
            override fun onComplete(code: String): Boolean = onComplete(code)
        }
    }

    fun setOnCodeChangedListener(onTextChange: (String) -> Unit) {
        codeChangedListener = object : OnCodeChangedListener {
            override fun onTextChange(code: String) {
                onTextChange(code)
            }
        }
    }

    // Because num defaults to 4, all four boxes get the error drawable however many digits are
    // typed. The message stays until an edit leaves zero to three characters, which calls
    // clearError.
    fun setError(e: String) {
        widget_phone_code_error.text = e
        setNumBackground(false)
    }

    // After 200 ms, sends a synthetic down event and then an up event at (0,0) to the hidden
    // field, so it handles them as a tap at its top-left corner.
    fun touchInputView() {
        postDelayed({
            widget_bg_input.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0)
            )
            widget_bg_input.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0)
            )
        }, 200)
    }

    // Returns the hidden field whose text drives the four digit views.
    fun backgroundInputView(): EditText = widget_bg_input

    private fun clearError() {
        widget_phone_code_error.text = ""
    }

    // The defaults are empty strings, so any box not passed is blanked. For example, text "12"
    // fills boxes one and two and clears boxes three and four.
    private fun showVerifyCode(
        num1: String = "",
        num2: String = "",
        num3: String = "",
        num4: String = ""
    ) {
        widget_tv_num1.text = num1
        widget_tv_num2.text = num2
        widget_tv_num3.text = num3
        widget_tv_num4.text = num4
    }

    // Only num 4 uses isValid. Values 0 to 3 all set the neutral drawable, and any other num
    // changes nothing, so setNumBackground(false, 2) still shows neutral boxes.
    fun setNumBackground(isValid: Boolean, num: Int = 4) {
        val drawable = if (isValid) R.drawable.shape_verify_code_num_valid else R.drawable.shape_verify_code_num_error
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
                widget_tv_num1.background = resources.getDrawable(drawable)
                widget_tv_num2.background = resources.getDrawable(drawable)
                widget_tv_num3.background = resources.getDrawable(drawable)
                widget_tv_num4.background = resources.getDrawable(drawable)
            }
        }
    }

    // Its result selects the valid drawable when true and the error drawable when false, after the
    // fourth character.
    interface OnCompleteListener {
        fun onComplete(code: String): Boolean
    }

    // Receives the whole current text on every edit, including deletions that empty the field.
    interface OnCodeChangedListener {
        fun onTextChange(code: String)
    }
}
