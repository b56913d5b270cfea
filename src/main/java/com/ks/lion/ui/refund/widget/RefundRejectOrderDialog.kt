/*
 * Shows a dialog where the user types a rejection reason, keeps a live character counter next to
 * the input, and passes the trimmed reason to a caller-supplied callback only when it is not
 * empty. convertView wires the cancel button, the confirm button and the counter onto the views of
 * the layout named by setUpLayoutId. setConfirmListener stores the callback and returns the dialog
 * so calls can be chained.
 */
package com.ks.lion.ui.refund.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R

class RefundRejectOrderDialog : BaseDialog() {

    /**
     * Defaults to a no-op, so confirming before a listener is set only dismisses the dialog.
     */
    var confirmListener: (reason: String) -> Unit = {}

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {

        super.setMargin(15)

        val tvCount = holder?.getView<TextView>(R.id.edt_count)
        val tvReason = holder?.getView<TextView>(R.id.edt_reject_reason)

        holder?.setOnClickListener(R.id.tv_dialog_cancel){
            dismiss()
        }

        holder?.setOnClickListener(R.id.tv_dialog_confirm){
            // Trimmed, so a reason of only spaces counts as empty and keeps the dialog open with a
            // toast instead of calling the listener.
            val refuseReason = tvReason?.text.toString().trim()
            if (refuseReason.isTextEmpty()) {
                CommonUtils.showToast(context, "请填写拒收原因")
            } else {
                confirmListener.invoke(refuseReason)
                dismiss()
            }
        }

        tvReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the untrimmed text length, e.g. 12 typed characters including spaces give
                // 12/50; a null sequence shows 0/50.
                tvCount?.text = "${s?.length ?: 0}/50"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    override fun setUpLayoutId(): Int {
        return R.layout.dialog_refund_reject_order
    }

    fun setConfirmListener(listener: (reason: String) -> Unit): RefundRejectOrderDialog {
        this.confirmListener = listener
        return this
    }
}
