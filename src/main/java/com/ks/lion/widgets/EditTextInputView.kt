/*
 * A compound input view inflates one layout that holds several input variants: a free-text field,
 * area-code and landline fields, a mobile-number field and an address picker row. A ViewAnimator
 * shows one variant, chosen by a styled attribute. Every property and setter looks its child view
 * up by id on each call, so the class keeps no state of its own and relies on the layout inflated
 * by the attribute constructor. The listener methods attach TextWatchers that forward each change.
 * The phone path also runs checkPhone, which shows or hides the shared error TextView through
 * setErrorTip and hiddenErrorTip.
 */
package com.ks.lion.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import com.ks.common.utils.isMobileNumber
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible

class EditTextInputView : FrameLayout {

    constructor(context: Context) : super(context)

    /**
     * Styled attributes: inputViewType picks the input variant (default 2), editInputLength is
     * the max length, showSplitLine shows the split line (default true), inputTitle is the title.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        // Inflating into this must come first; otherwise every findViewById below would find no
        // children.
        View.inflate(context, R.layout.widget_edit_text_input,this)
        // The TypedArray has to be recycled after use, which is why the reads sit in try with
        // recycle in finally.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextInputView, 0, 0)
        try {
            val tvSplitLine = findViewById<TextView>(R.id.tv_split_line)
            val defaultShow: Boolean = array.getBoolean(R.styleable.EditTextInputView_showSplitLine,true)
            tvSplitLine.setVisible(defaultShow)
            val inputViewType: Int = array.getInt(R.styleable.EditTextInputView_inputViewType,2)
            val viewAnimator = findViewById<ViewAnimator>(R.id.input_type_view)
            // The attribute is used directly as the child index, so the default 2 shows the third
            // child of input_type_view. ViewAnimator wraps an out-of-range index instead of
            // failing.
            viewAnimator.displayedChild = inputViewType
            val editInputLength = array.getInt(R.styleable.EditTextInputView_editInputLength,0)
            // Only a positive length installs a filter, so the default 0 leaves the field
            // unlimited. Assigning filters replaces any filters set on edit_info in XML.
            if (editInputLength > 0){
                findViewById<EditText>(R.id.edit_info).filters = arrayOf(InputFilter.LengthFilter(editInputLength))
            }
            findViewById<TextView>(R.id.tv_title).text =  array.getString(R.styleable.EditTextInputView_inputTitle)
        }finally {
            array.recycle()
        }
    }

    /**
     * Although the type is nullable, the getter always returns a string, even an empty one.
     * Setting null clears the field.
     */
    var inputName: String?
    get() = findViewById<EditText>(R.id.edit_info).text.toString()
    set(value) {
        findViewById<EditText>(R.id.edit_info).setText(value)
    }

    var areaCode: String?
        get() = findViewById<EditText>(R.id.edit_area_code_number).text.toString()
        set(value) {
            findViewById<EditText>(R.id.edit_area_code_number).setText(value)
        }

    var tell: String?
        get() = findViewById<EditText>(R.id.edit_tell_number).text.toString()
        set(value) {
            findViewById<EditText>(R.id.edit_tell_number).setText(value)
        }
    /**
     * The setter validates before writing, so the error tip matches the new value. If a phone
     * change listener is registered, setText triggers a second checkPhone from the watcher.
     */
    var phone: String?
        get() = findViewById<EditText>(R.id.edit_phone_number).text.toString()
        set(value){
            checkPhone(value)
            findViewById<EditText>(R.id.edit_phone_number).setText(value)
        }

    fun setAddressDetail(address:String?){
        // A null or empty address shows the hint string in color_cecece. A real address shows in
        // color_403D46.
        val color = if(address.isNullOrEmpty()) R.color.color_cecece else R.color.color_403D46
        findViewById<TextView>(R.id.tv_choose_address).setTextColor(context.getColorKt(color))
        findViewById<TextView>(R.id.tv_choose_address).text = if(address.isNullOrEmpty()){
            context.getString(R.string.hint_input_address_detail)
        }else{
            address
        }
    }

    fun setAddressDetailChooseListener(listener: () -> Unit){
        // Only clicks on layout_container fire the callback. Each call replaces the previous click
        // listener.
        findViewById<LinearLayout>(R.id.layout_container).setOnClickListener { listener() }
    }

    fun setAddressDetailHint(hint:String?){
    }

    fun setTitle(title:String?){
        // Null becomes an empty title here, whereas the constructor passes a missing attribute
        // straight through.
        findViewById<TextView>(R.id.tv_title).text = title ?: ""
    }

    fun setInputHint(hint:String?){
        findViewById<EditText>(R.id.edit_info).hint = hint
    }

    /**
     * addTextChangedListener adds watchers rather than replacing them, so calling this twice fires
     * both. Programmatic writes through inputName also reach the callback.
     */
    fun setOnAddressNameChangeListener(textChangeListener: (String?)->Unit){
        findViewById<EditText>(R.id.edit_info).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(text: Editable?) {}

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val str = text?.toString()
                textChangeListener(str)
            }
        })
    }

    fun setPhoneHint(hint:String?){
        findViewById<EditText>(R.id.edit_phone_number).hint = hint
    }

    fun setTellHint(hint:String?){
        findViewById<EditText>(R.id.edit_tell_number).hint = hint
    }

    fun setEnable(enable:Boolean){
        // Only edit_info is toggled; the phone, landline and area-code fields keep their state.
        findViewById<EditText>(R.id.edit_info).isEnabled = enable
    }

    fun setOnPhoneChangeListener(listener:(String)->Unit){
        findViewById<EditText>(R.id.edit_phone_number).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(text: Editable?) {

            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val str = text?.toString() ?: ""
                // The callback runs before validation, so the error tip is updated after the
                // caller has seen the new text. While a number is typed digit by digit, the tip
                // stays visible until the text passes isMobileNumber.
                listener(str)
                checkPhone(str)
            }
        })
    }

    fun setOnAreaCodeChangeListener(listener:(String?)->Unit){
        findViewById<EditText>(R.id.edit_area_code_number).addTextChangedListener(object :TextWatcher{

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener(s?.toString())
            }
        })
    }

    /**
     * addressPoint defaults to 0, which selects the sender hint.
     */
    fun setOnTellChangeListener(addressPoint: Int = 0,listener:(String)->Unit){
        findViewById<EditText>(R.id.edit_tell_number).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(text: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val str = text?.toString() ?: ""
                // addressPoint 0 is the sender side, anything else the receiver side
                findViewById<EditText>(R.id.edit_tell_number).hint = if(str=="") {
                    context.getString(if(addressPoint==0) R.string.hint_input_sender_tell
                    else R.string.hint_input_receiver_tell)
                } else ""
                listener(str)
            }
        })
    }

    fun setErrorTip(error:String?){
        // The text is set before the view is shown, so an earlier message never flashes.
        findViewById<TextView>(R.id.tv_error_detail).text = error
        findViewById<TextView>(R.id.tv_error_detail).setVisible(true)
    }

    fun hiddenErrorTip(){
        // Hiding leaves the old message text in place; the next setErrorTip overwrites it.
        findViewById<TextView>(R.id.tv_error_detail).setVisible(false)
    }

    fun checkPhone(phone:String?){
        // isMobileNumber is called on a nullable receiver, so null input goes straight to the
        // format check. A failure shows the fixed message through setErrorTip.
        val isCorrectPhoneFormat = phone.isMobileNumber()
        if(isCorrectPhoneFormat) hiddenErrorTip()
        else "请输入正确的手机号".apply { setErrorTip(this) }
    }
}
