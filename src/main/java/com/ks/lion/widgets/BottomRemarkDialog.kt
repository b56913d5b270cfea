/*
 * Bottom dialog for typing a remark of at most 50 characters, with line breaks removed.
 * setUpLayoutId supplies the layout, and convertView looks up its views and stores them in the
 * public fields so a caller can wire the cancel and confirm buttons. A TextWatcher keeps the
 * length counter matching the text. The fields stay null until convertView has run.
 */
package com.ks.lion.widgets

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R

/**
 * @Description 备注输入弹窗
 */
class BottomRemarkDialog() :BaseDialog(){

    var cancelBtn: TextView?=null
    var confirmBtn: TextView?=null
    var remarkEdit:EditText?=null
    var remarkLengthText:TextView?=null

        override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {

            cancelBtn = holder?.getView(R.id.cancel_btn)
            confirmBtn = holder?.getView(R.id.confirm_btn)
            remarkEdit = holder?.getView(R.id.remark_edit)
            remarkLengthText = holder?.getView(R.id.remark_length_text)

            remarkEdit?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The counter shows length over the limit, for example "12/50". It changes
                        // only after the first edit.
                        remarkLengthText?.let { it.text = "${s.toString().length}/${50}" }
                    }
                    override fun afterTextChanged(s: Editable?) { }
                })
            // The filters run in array order, so newlines are removed before LengthFilter counts
            // and a pasted line break uses none of the 50.
            remarkEdit?.filters = arrayOf<InputFilter>(BannedEnterInputFilter(), InputFilter.LengthFilter(50))
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_bottom_remark
    }

}
