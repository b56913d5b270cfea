/*
 * A counter row for one goods size pairs an EditText holding a count with plus and minus buttons.
 * The index read from attributes tags every event, so a callback shared across several rows can
 * tell them apart. Plus and minus read the current text, step it, rewrite it through initNumber,
 * and then report an ItemAddEvent or an ItemMinusEvent. Because initNumber calls setText, a
 * registered change listener also receives an ItemChangeEvent for the same step.
 */
package com.ks.lion.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ks.lion.R
import com.ks.lion.safeToInt

class GoodsSizeInputView:FrameLayout {

    /**
     * Set once from the goodsIndex attribute; it stays 0 when the attribute is missing or the
     * one-argument constructor is used.
     */
    private var index: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        inflate(context, R.layout.list_item_pieces_number_choose,this)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.GoodsSizeInputView, 0, 0)
        try {
            findViewById<TextView>(R.id.tv_pieces_size).text = array.getString(R.styleable.GoodsSizeInputView_goodsSizeText)
            index = array.getInt(R.styleable.GoodsSizeInputView_goodsIndex,0)
            // LengthFilter(3) caps typed input at three characters, which matches the 999 ceiling
            // enforced by the plus button.
            findViewById<EditText>(R.id.edit_size_number).filters = arrayOf(
                AmountInputFilter(findViewById(R.id.edit_size_number)),
                InputFilter.LengthFilter(3)
            )
        }finally {
            array.recycle()
        }
    }

    fun initNumber(count:Int){
        // A count of zero or less leaves the field empty rather than showing 0. Clearing focus
        // afterwards keeps the field from staying focused after a button press.
        if(count > 0)editNumber().setText("$count")
        else editNumber().setText("")
        editNumber().clearFocus()
    }

    private fun editNumber() = findViewById<EditText>(R.id.edit_size_number)

    fun setOnItemPlusListener(onItemClick: (ItemClickEvent) -> Unit){
        findViewById<ImageView>(R.id.btn_add_number).setOnClickListener {
            val number = editNumber().text.toString().safeToInt()
            // At 998 a click writes 999 and reports it. At 999 the click does nothing and sends no
            // event.
            if(number < 999){
                val currentNumber = number + 1
                initNumber(currentNumber)
                onItemClick(ItemAddEvent(index,currentNumber))
            }
        }
    }

    fun setOnItemMinusListener(onItemClick: (ItemClickEvent) -> Unit){
        findViewById<ImageView>(R.id.btn_minus_number).setOnClickListener {
            val number = editNumber().text.toString().safeToInt()
            val currentNumber = number - 1
            // At 1 the new count is 0, which initNumber shows as an empty field, and the event
            // carries 0. At 0 the result -1 is dropped.
            if(currentNumber >= 0){
                initNumber(currentNumber)
                onItemClick(ItemMinusEvent(index,currentNumber))
            }
        }
    }

    fun setOnItemChangeListener(onItemClick: (ItemClickEvent) -> Unit){
        editNumber().addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke and on each setText from initNumber, so the button
                // paths send this event as well as their own.
                val number = s.toString().safeToInt()
                onItemClick(ItemChangeEvent(index,number))
            }
        })
    }


}
