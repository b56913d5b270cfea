/*
 * A confirm/cancel dialog built on BaseDialog. Both buttons dismiss it, and only confirm then runs
 * confirmClick. setConfirmClickListener replaces that callback and returns this, so calls can be
 * chained.
 */
package com.ks.lion.ui.dialog

import android.view.View
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R

class OrderChangeConfirmDialog : BaseDialog() {

    /**
     * The default is a no-op, so confirming without a listener just closes the dialog.
     */
    var confirmClick: () -> Unit = {}

    companion object {
        fun newInstance(): OrderChangeConfirmDialog {
            return OrderChangeConfirmDialog()
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_order_change_confirm
    }


    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
        setMargin(42)
        holder?.setOnClickListener(R.id.confirm_btn, View.OnClickListener {
            dismiss()
            confirmClick()
        })

        holder?.setOnClickListener(R.id.cancel_btn, View.OnClickListener {
            dismiss()
        })
    }

    fun setConfirmClickListener(click: () -> Unit): OrderChangeConfirmDialog {
        this.confirmClick = click
        return this
    }
}
