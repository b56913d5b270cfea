/*
 * Collects a free-text reason for changing an order and passes the trimmed text to a callback when
 * the user confirms. convertView wires up the buttons and caches the reason and counter views. It
 * also lets three preset TextViews append their own text to the reason, and refreshes the counter
 * after each edit. Confirming with blank text shows a toast and leaves the dialog open.
 */
package com.ks.lion.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.ks.common.utils.CommonUtils
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R

class OrderChangeReasonDialog : BaseDialog() {

    var confirmClick: (String) -> Unit = {}
    /**
     * These views are assigned only in convertView. Until then, clearContent does nothing.
     */
    var reasonText: TextView? = null
    var reasonLengthText: TextView? = null


    companion object {
        fun newInstance(): OrderChangeReasonDialog {
            return OrderChangeReasonDialog()
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_order_change_reason
    }

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
        setMargin(27)
        holder?.setOnClickListener(R.id.confirm_btn, View.OnClickListener {
            val content: String = reasonText?.text.toString().trim()
            // Because the text is trimmed, input of only spaces, e.g. "  ", becomes "" and is
            // rejected.
            if (content.isEmpty()) {
                CommonUtils.showToast(context, "请填写改签单原因")
                return@OnClickListener
            }
            dismiss()
            confirmClick(content)
        })

        holder?.setOnClickListener(R.id.cancel_btn, View.OnClickListener {
            dismiss()
        })

        reasonLengthText = holder?.getView(R.id.reason_length_text)
        reasonText = holder?.getView(R.id.reason_text)

        val tvAgree: TextView? = holder?.getView(R.id.tvAgree)
        tvAgree?.setOnClickListener {
            // The label is appended with no separator, e.g. "abc" plus "xyz" gives "abcxyz".
            // Setting the text also fires the length watcher.
            reasonText?.text = "${reasonText?.text}${tvAgree?.text}"
        }

        val tvExchangeGoods: TextView? = holder?.getView(R.id.tvExchangeGoods)
        tvExchangeGoods?.setOnClickListener {
            reasonText?.text = "${reasonText?.text}${tvExchangeGoods?.text}"
        }

        val tvDelivery: TextView? = holder?.getView(R.id.tvDelivery)
        tvDelivery?.setOnClickListener {
            reasonText?.text = "${reasonText?.text}${tvDelivery?.text}"
        }


        reasonText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a fixed 50, e.g. 12 characters gives "12/50".
                reasonLengthText?.text = "${s?.length}/50"
            }
        })
    }

    fun setConfirmClickListener(click: (String) -> Unit): OrderChangeReasonDialog {
        this.confirmClick = click
        return this
    }

    /**
     * Clearing the text also resets the counter to "0/50" through the watcher.
     */
    fun clearContent(): OrderChangeReasonDialog {
        reasonText?.text = ""
        return this
    }
}
