/*
 * Provides a compound input field inflated from acc_widget_input_view: an EditText with a clear
 * button, an optional name label and icon, a password eye and an error TextView. The constructor
 * reads styleable attributes to show or hide those parts, then makes the clear button follow
 * whether the text is empty. configPassword or configPhoneNumber then specialise the field, adding
 * validation that writes messages into the error view. valid() only reports whether that error
 * view is empty, so it reflects whichever listener wrote to it last. clearButtonLp is captured at
 * construction so resetClearButton can undo the margin shift that configPassword applies.
 */
package com.ks.account.ui.widget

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
import com.ks.account.R
import com.ks.re_common.ext.setVisible

class AccountInputView : FrameLayout {

    /**
     * Only the password eye reads this flag, and configPassword resets it to false (masked) before
     * wiring the eye.
     */
    private var isPasswordVisible: Boolean = true // 密码是否可见

    /**
     * With null attrs, every styleable read falls back to its default, so the error view stays
     * visible and the name and image stay hidden.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // The layout is attached with this view as root, so every findViewById call below finds
        // its children.
        inflate(context, R.layout.acc_widget_input_view, this)

        var array: TypedArray? = null

        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            array =
                context.theme.obtainStyledAttributes(attrs, R.styleable.AccountInputView, 0, 0)

            val isRectBackground = array.getBoolean(R.styleable.AccountInputView_isRectBackground, false)
            val inputViewIcon = array.getDrawable(R.styleable.AccountInputView_inputViewIcon)
            val hasInputViewName = array.getBoolean(R.styleable.AccountInputView_hasInputViewName, false)
            val hasInputViewImage = array.getBoolean(R.styleable.AccountInputView_hasInputViewImage, false)
            // The default is true, so the error view is hidden only when the attribute is
            // explicitly false.
            val hasError = array.getBoolean(R.styleable.AccountInputView_hasError, true)

            if (isRectBackground) {
                val inputViewContainer = findViewById<LinearLayout>(R.id.input_view_container)
                inputViewContainer.background = resources.getDrawable(R.drawable.acc_shape_bg_stroke_input_view)
                val inputText = findViewById<EditText>(R.id.input_text)
                inputText.setPadding(resources.getDimension(R.dimen.acc_margin_side_input).toInt(), 0, resources.getDimension(R.dimen.acc_margin_side_input).toInt(), 0)
            }

            if (hasInputViewName) {
                val inputViewName = findViewById<TextView>(R.id.input_view_name)
                inputViewName.visibility = View.VISIBLE
            }

            val inputViewImage = findViewById<ImageView>(R.id.input_view_image)
            inputViewImage.setVisible(hasInputViewImage)
            // If inputViewIcon is not set in the attributes, the drawable is null and the image
            // stays empty.
            findViewById<ImageView>(R.id.input_view_image).setImageDrawable(inputViewIcon)

            if (!hasError) {
                val error = findViewById<TextView>(R.id.error)
                error.visibility = View.GONE
            }

        } finally {
            array?.recycle()
        }

        // These params are captured before any configPassword call, which assigns a shifted copy
        // instead of changing this object, so resetClearButton can restore the original position.
        clearButtonLp = findViewById<ImageView>(R.id.clear).layoutParams as LayoutParams
        findViewById<EditText>(R.id.input_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Programmatic setText also goes through this watcher, so the clear button
                // reappears whenever non-empty text is set, even after isEnable(false) hid it.
                if (s?.length == 0) {
                    findViewById<ImageView>(R.id.clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.clear).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        findViewById<ImageView>(R.id.clear).setOnClickListener{
            // Clearing the text fires the watchers, which hide the clear button and, in password
            // or phone mode, clear the error.
            if (findViewById<EditText>(R.id.input_text).text.toString() != ""){
                findViewById<EditText>(R.id.input_text).text.clear()
                findViewById<EditText>(R.id.input_text).requestFocus()
            }
        }
    }

    fun setClearButtonDrawable(img: Int ) {
        findViewById<ImageView>(R.id.clear).setImageResource(img)
    }

    fun setInputViewName(txt: String?) {
        findViewById<TextView>(R.id.input_view_name).text = txt
    }

    fun isEnable(enable: Boolean) {
        findViewById<EditText>(R.id.input_text).isEnabled = enable
        // Enabling shows the clear button even when the text is empty, until the next text change
        // resets it.
        findViewById<ImageView>(R.id.clear).visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun getEditText() : EditText {
        return findViewById<EditText>(R.id.input_text)
    }

    val value: String
        get() = findViewById<EditText>(R.id.input_text).text.toString()

    fun removeFocus() {
        val inputText = findViewById<EditText>(R.id.input_text)
        inputText.clearFocus()
    }

    /**
     * 设置错误提示信息
     */
    fun setError(e: String) {
        findViewById<TextView>(R.id.error).text = e
    }

    /**
     * 检查错误信息
     * @return 无错误提示时返回 true
     */
    fun valid() : Boolean {
        // Returns true when the error text is empty, whether or not any validation has run yet.
        return TextUtils.isEmpty(findViewById<TextView>(R.id.error).text)
    }

    /**
     * 置空错误提示
     */
    fun clearError() {
        findViewById<TextView>(R.id.error).text = ""
    }

    /**
     * 获取清空按钮的View
     */
    fun getClearButton() : ImageView {
        return findViewById<ImageView>(R.id.clear)
    }

    companion object {
        /**
         * These are the only characters the DigitsKeyListener accepts in phone mode.
         */
        const val INPUT_TYPE_PHONE = "0123456789"

    }

    /**
     * Configures masked password input with a 15-character cap, an eye toggle and validation when
     * focus is lost.
     */
    fun configPassword(
        hint :Int = R.string.acc_hint_password,
        hasError: (Boolean, String) -> Unit = { _, _ -> }) {
        findViewById<EditText>(R.id.input_text).inputType =

            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        findViewById<EditText>(R.id.input_text).hint = resources.getString(hint)
        findViewById<EditText>(R.id.input_text).filters =
            arrayOf(InputFilter.LengthFilter(15))

        // This copies the current params and widens marginEnd by the icon size plus the eye gap,
        // so the clear button sits left of the eye. A second call would add the shift again unless
        // resetClearButton runs in between.
        findViewById<ImageView>(R.id.clear).layoutParams = LayoutParams(findViewById<ImageView>(R.id.clear).layoutParams as LayoutParams).apply {
            marginEnd += (resources.getDimension(R.dimen.acc_input_icon_size) + resources.getDimension(R.dimen.acc_input_view_clear_margin_with_eye)).toInt()
        }

        isPasswordVisible = false
        findViewById<ImageView>(R.id.password_eye).visibility = View.VISIBLE
        // While the password is masked, the eye shows the "show" drawable, inviting the user to
        // reveal it.
        findViewById<ImageView>(R.id.password_eye).setImageResource(if (!isPasswordVisible) R.drawable.acc_ic_password_show else R.drawable.acc_ic_password_hide)

        findViewById<ImageView>(R.id.password_eye).setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            findViewById<EditText>(R.id.input_text).let {
                // HideReturnsTransformationMethod displays the characters in plain text, and
                // PasswordTransformationMethod masks them.
                it.transformationMethod =
                    if (isPasswordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }
            findViewById<ImageView>(R.id.password_eye).setImageResource(if (!isPasswordVisible) R.drawable.acc_ic_password_show else R.drawable.acc_ic_password_hide)

            // Swapping the transformation method can move the cursor, so it is placed back at the
            // end of the text.
            findViewById<EditText>(R.id.input_text).setSelection(findViewById<EditText>(R.id.input_text).length())
        }
        // 获取焦点监听
        findViewById<EditText>(R.id.input_text).onFocusChangeListener = object: OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Validation runs only when focus leaves the field. For example, "abc12345" (8
                // characters, with a digit and a letter) clears the error. "abc123" (6 characters)
                // gets the too-short message. "abcdefgh" (no digit) and "abc_1234" (the underscore
                // is not allowed) both get the format message.
                if (!hasFocus) {
                    if (findViewById<EditText>(R.id.input_text).text.length < 8) {
                        setError(resources.getString(R.string.acc_error_verify_password_less))
                    } else if (findViewById<EditText>(R.id.input_text).text.length > 15) {
                        setError(resources.getString(R.string.acc_error_verify_password_exceed))
                    } else if (
                        "[0-9]".toRegex().containsMatchIn(findViewById<EditText>(R.id.input_text).text) &&
                        "[a-zA-Z]".toRegex().containsMatchIn(findViewById<EditText>(R.id.input_text).text) &&
                        !"[^0-9a-zA-Z]".toRegex().containsMatchIn(findViewById<EditText>(R.id.input_text).text)
                    ) {
                        clearError()
                    } else {
                        setError(resources.getString(R.string.acc_error_verify_password_format))
                    }
                }
            }
        }

        // 输入清空时移除错误提示
        findViewById<EditText>(R.id.input_text).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }

            // Emptying the field removes the message. The next focus loss sets the too-short error
            // again, because a length of 0 is under 8.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    clearError()
                }
            }
        })
    }

    /**
     * Holds the clear button's layout params as they were at construction.
     */
    private lateinit var clearButtonLp: LayoutParams

    fun resetClearButton() {
        findViewById<ImageView>(R.id.clear).layoutParams = clearButtonLp
    }

    fun configPhoneNumber(
        hint: Int = R.string.acc_hint_phone_verify,
        errorStr : Int = R.string.acc_error_verify_input_phone,
        canEmpty: Boolean = false
    ) {
        // The digits-only key listener also switches the EditText to numeric input.
        findViewById<EditText>(R.id.input_text).keyListener =
            DigitsKeyListener.getInstance(INPUT_TYPE_PHONE)
        findViewById<EditText>(R.id.input_text).hint = resources.getString(hint)
        findViewById<EditText>(R.id.input_text).filters =
            arrayOf(InputFilter.LengthFilter(11))
        // This replaces any focus listener set earlier, such as the password check, while
        // TextWatchers added earlier stay attached.
        findViewById<EditText>(R.id.input_text).onFocusChangeListener =
            object : OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    // 失去焦点时校验手机号长度
                    if (!hasFocus) {
                        if (canEmpty) {
                            val length = findViewById<EditText>(R.id.input_text).text.length
                            // With canEmpty, a length of 0 or 11 passes and 1 to 10 fails. For
                            // example, an empty field shows no error, while "138" shows errorStr.
                            if (!(1..10).contains(length)) {
                                clearError()
                            } else {
                                setError(resources.getString(errorStr))
                            }
                        } else {
                            // Without canEmpty, an empty field fails too, because 0 is under 11.
                            if (findViewById<EditText>(R.id.input_text).text.length < 11) {
                                setError(resources.getString(errorStr))
                            } else {
                                clearError()
                            }
                        }
                    }
                }
            }
        findViewById<EditText>(R.id.input_text).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                if (s == null) {
                    return
                }
                // This checks the text live on every edit. Typing "1" sets the error at once, and
                // reaching 11 digits clears it.
                if (s.length == 11) {
                    clearError()
                }
                if (s.length < 11 ) {
                    setError(resources.getString(errorStr))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged runs after onTextChanged, so deleting back to empty first sets
                // the error and then clears it, leaving no message until focus is lost.
                if (s?.length == 0) {
                    clearError()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

        })
    }

}
