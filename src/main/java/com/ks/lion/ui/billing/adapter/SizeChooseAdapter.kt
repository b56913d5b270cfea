/*
 * Binds goods-size rows, each with a name, an editable count and plus and minus buttons. Either
 * button reads the field's current text as a number and passes it, with the row position, to
 * onItemClick. The adapter never changes data.count itself, so the callback's owner applies the
 * change. Each bind stores its text watcher in the field's tag under the field's id, so the next
 * bind can detach it.
 */
package com.ks.lion.ui.billing.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.CommonUtils
import com.ks.lion.R
import com.ks.lion.safeToInt
import com.ks.lion.ui.billing.data.GoodsSizeInfo
import com.ks.lion.widgets.ItemAddEvent
import com.ks.lion.widgets.ItemClickEvent
import com.ks.lion.widgets.ItemMinusEvent

class SizeChooseAdapter(selectedGoodsSizeList :ArrayList<GoodsSizeInfo> = arrayListOf(), val onItemClick : (ItemClickEvent)-> Unit) : CommonListAdapter<GoodsSizeInfo>(selectedGoodsSizeList){

    override fun itemLayoutId() = R.layout.list_item_pieces_number_choose
    override fun bindView(v: View, data: GoodsSizeInfo, position: Int) {
        val edittext = v.findViewById<EditText>(R.id.edit_size_number)
        val sizeName  = v.findViewById<TextView>(R.id.tv_pieces_size)
        sizeName.text = data.name
        (edittext.getTag(R.id.edit_size_number) as? TextWatcher)?.let { edittext.removeTextChangedListener(it) }
        // A count of 0 or less shows an empty field instead of "0".
        if(data.count > 0){
            edittext.setText("${data.count}")
        }else{
            edittext.setText("")
        }
        // This listener is added on each bind; the one from the previous bind is removed above.
        val watcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }


        }
        edittext.addTextChangedListener(watcher)
        edittext.setTag(R.id.edit_size_number, watcher)

        val addView = v.findViewById<ImageView>(R.id.btn_add_number)
        addView.setOnClickListener {
            val numberText = edittext.text.toString()
            // The value is read from the field rather than from data.count, so a number the user
            // typed is what gets reported.
            val number = numberText.safeToInt()
            // position is the one captured when this row was bound, not looked up at click time.
            onItemClick(ItemAddEvent(position,number))
        }
        val minusView = v.findViewById<ImageView>(R.id.btn_minus_number)
        minusView.setOnClickListener {
            val numberText = edittext.text.toString()
            val number = numberText.safeToInt()
            onItemClick(ItemMinusEvent(position,number))
        }
    }
}
