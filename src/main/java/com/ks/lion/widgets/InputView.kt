/*
 * Wraps an EditText with an optional name label, side image, clear button, password eye and error
 * line, configured from XML attributes at inflation. The error line's text is the only validation
 * state: setError writes it, clearError empties it and valid() reports whether it is empty.
 * configPassword and configPhoneNumber install a hint, a length filter, focus-loss checks and text
 * watchers that write that error text. configPassword also moves the clear button to make room for
 * the eye, and resetClearButton restores the params saved in the constructor.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.setVisible

class InputView : FrameLayout {

    companion object {
        /**
         * Digits accepted by the DigitsKeyListener in configPhoneNumber; any other typed character
         * is rejected.
         */
        const val INPUT_TYPE_PHONE = "0123456789"
    }

    constructor(context: Context) : this(context, null)
    /**
     * Inflates the layout (the one-argument constructor comes here too); every method below
     * relies on its child views existing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.widget_input_view, this)

        var typedArray: TypedArray? = null
        try {
            typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)
            // Note valid defaults to true, so the error line stays visible unless the attribute
            // turns it off.
            val notFrame = typedArray.getBoolean(R.styleable.InputView_inputNotFrame, false)
            val imageView = typedArray.getDrawable(R.styleable.InputView_inputImage)
            val showName = typedArray.getBoolean(R.styleable.InputView_inputShowName, false)
            val showImage = typedArray.getBoolean(R.styleable.InputView_inputShowImage, false)
            val valid = typedArray.getBoolean(R.styleable.InputView_inputValid, true)

            // The frameless style swaps the container background and pads the text by the side
            // margin on the left and right edges only.
            if (notFrame) {
                findViewById<LinearLayout>(R.id.input_view_container).background = resources.getDrawable(R.drawable.bg_input_view_2)
                val margin = resources.getDimension(R.dimen.margin_side_input).toInt()
                findViewById<EditText>(R.id.input_text).setPadding(margin, 0, margin, 0)
            }

            if (showName) {
                findViewById<TextView>(R.id.input_view_name).visibility = View.VISIBLE
            }

            // The drawable is set even when the image stays hidden, and it may be null when the
            // attribute is absent.
            findViewById<ImageView>(R.id.input_view_image).setVisible(showImage)
            findViewById<ImageView>(R.id.input_view_image).setImageDrawable(imageView)

            if (!valid) {
                findViewById<TextView>(R.id.error).visibility = View.GONE
            }
        } finally {
            typedArray?.recycle()
        }

        // Saved before any configPassword call replaces the clear button's params, so
        // resetClearButton can put back the layout's own values.
        clearButtonLp = findViewById<ImageView>(R.id.clear).layoutParams as LayoutParams
        findViewById<EditText>(R.id.input_text).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the clear button only while there is text; this watcher stays in place
            // alongside any watchers added by the config methods.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    findViewById<ImageView>(R.id.clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.clear).visibility = View.VISIBLE
                }
            }

        })

        findViewById<ImageView>(R.id.clear).setOnClickListener {
            // Clearing an already empty field does nothing, so focus is not pulled in that case.
            if (findViewById<EditText>(R.id.input_text).text.toString() != "") {
                findViewById<EditText>(R.id.input_text).text.clear()
                findViewById<EditText>(R.id.input_text).requestFocus()
            }
        }
    }

    fun setClearButtonDrawable(img: Int) {
        findViewById<ImageView>(R.id.clear).setImageResource(img)
    }

    fun setInputViewName(txt: String) {
        findViewById<TextView>(R.id.input_view_name).text = txt
    }

    /**
     * Disabling also hides the clear button, so the text cannot be wiped while the field is
     * read-only.
     */
    fun isEnable(enable: Boolean) {
        findViewById<EditText>(R.id.input_text).isEnabled = enable
        findViewById<ImageView>(R.id.clear).visibility = (if (enable) View.VISIBLE else View.GONE)
    }

    fun getEditText(): EditText {
        return findViewById<EditText>(R.id.input_text)
    }

    fun getValue(): String {
        return findViewById<EditText>(R.id.input_text).text.toString()
    }

    fun removeFocus() {
        findViewById<EditText>(R.id.input_text).clearFocus()
    }

    fun setError(e: String) {
        findViewById<TextView>(R.id.error).text = e
    }

    /**
     * True when no error text is shown; an untouched field therefore counts as valid until a check
     * writes an error.
     */
    fun valid(): Boolean {
        return TextUtils.isEmpty(findViewById<TextView>(R.id.error).text)
    }

    fun clearError() {
        findViewById<TextView>(R.id.error).text = ""
    }

    fun getClearButton(): ImageView {
        return findViewById<ImageView>(R.id.clear)
    }

    private lateinit var clearButtonLp: FrameLayout.LayoutParams
    /**
     * True means the masking transformation is applied; the eye icon and its click handler below
     * read and flip this flag.
     */
    private var isPasswordVisible = true

    fun configPassword(hint: Int = R.string.hint_password, hasError: (Boolean, String) -> Unit = { _, _ -> }) {
        // With the password variation the text starts masked, which matches the flag's initial
        // true.
        findViewById<EditText>(R.id.input_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<EditText>(R.id.input_text).hint = this.resources.getString(hint)
        findViewById<EditText>(R.id.input_text).filters = arrayOf(InputFilter.LengthFilter(15))

        // Copies the current params so the saved clearButtonLp object is not changed; the end
        // margin then grows by one icon plus the gap, so 24 + 8 pixels moves the clear button 32
        // pixels further from the end, leaving room for the eye.
        val lp = LayoutParams(findViewById<ImageView>(R.id.clear).layoutParams as LayoutParams)
        lp.marginEnd = lp.marginEnd +
                (this.resources.getDimension(R.dimen.input_icon_size) + this.resources.getDimension(R.dimen.input_view_clear_margin_with_eye)).toInt()
        findViewById<ImageView>(R.id.clear).layoutParams = lp

        findViewById<ImageView>(R.id.password_eye).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.password_eye).setImageResource(
            if (!isPasswordVisible) R.mipmap.ic_password_show else R.mipmap.ic_password_hide
        )

        findViewById<ImageView>(R.id.password_eye).setOnClickListener {
            // Flipping first lets the new state pick both the transformation and the icon: from
            // true, a tap shows plain text with the show icon, and a second tap masks it again.
            isPasswordVisible = !isPasswordVisible
            findViewById<EditText>(R.id.input_text).transformationMethod =
                if (isPasswordVisible) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            findViewById<ImageView>(R.id.password_eye).setImageResource(
                if (!isPasswordVisible) R.mipmap.ic_password_show else R.mipmap.ic_password_hide
            )

            // this line is important! Otherwise, your focus will be bring back to the first character
            findViewById<EditText>(R.id.input_text).setSelection(findViewById<EditText>(R.id.input_text).length())

        }

        // Checks run only when focus leaves, in order: too short, too long, then format; the first
        // failing rule sets its message, and a passing value clears any earlier error.
        findViewById<EditText>(R.id.input_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

            } else if (findViewById<EditText>(R.id.input_text).text.length < 8) {
                setError(this.resources.getString(R.string.error_verify_password_less))
            } else if (findViewById<EditText>(R.id.input_text).text.length > 15) {
                setError(this.resources.getString(R.string.error_verify_password_exceed))
            } else if (!(findViewById<EditText>(R.id.input_text).text.contains(Regex("[0-9]"))
                        && findViewById<EditText>(R.id.input_text).text.contains(Regex("[a-zA-Z]"))
                        && !findViewById<EditText>(R.id.input_text).text.contains(Regex("[^0-9a-zA-Z]"))
                    )
            ) {
                // The format rule needs at least one digit and one ASCII letter and no other
                // character: "abc12345" passes, "abcdefgh" lacks a digit, and "abc-1234" contains
                // a symbol.
                setError(this.resources.getString(R.string.error_verify_password_format))
            } else {
                clearError()
            }
        }

        findViewById<EditText>(R.id.input_text).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field removes the error, so a cleared password shows no message
                // until focus leaves again.
                if (s?.length == 0) clearError()
            }

        })
    }

    /**
     * Restores the params captured in the constructor, undoing the margin shift made by
     * configPassword.
     */
    fun resetClearButton() {
        findViewById<ImageView>(R.id.clear).layoutParams = this.clearButtonLp
    }

    fun configPhoneNumber(hint: Int = R.string.hint_phone_verify, errorStr: Int = R.string.error_verify_input_phone, canEmpty: Boolean = false) {
        // Only the characters in INPUT_TYPE_PHONE can be typed, and the filter below caps the
        // number at 11 digits.
        findViewById<EditText>(R.id.input_text).keyListener = DigitsKeyListener.getInstance(INPUT_TYPE_PHONE)
        findViewById<EditText>(R.id.input_text).hint = this.resources.getString(hint)
        findViewById<EditText>(R.id.input_text).filters = arrayOf(InputFilter.LengthFilter(11))

        // Replaces any focus listener set before; without canEmpty, a value is accepted on focus
        // loss only at 11 digits, since the filter allows no more.
        findViewById<EditText>(R.id.input_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

            } else if (canEmpty) {
                // empty input is accepted, a started but incomplete number is not
                if (findViewById<EditText>(R.id.input_text).text.length in (1..10)) {
                    setError(this.resources.getString(errorStr))
                } else {
                    clearError()
                }
            } else if (findViewById<EditText>(R.id.input_text).text.length < 11) {
                setError(this.resources.getString(errorStr))
            } else {
                clearError()
            }
        }

        findViewById<EditText>(R.id.input_text).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, before afterTextChanged: at 11 digits the error clears and
                // under 11 it is set, so typing "123" shows the error at once. For an emptied
                // field this sets the error, and afterTextChanged then clears it, leaving no
                // message.
                if (s?.length == 11) clearError()
                if (s != null && s.length < 11) {
                    setError(resources.getString(errorStr))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) clearError()
            }

        })
    }
}
