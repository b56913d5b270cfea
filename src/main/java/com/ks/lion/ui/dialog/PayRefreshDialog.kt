/*
 * Builds a dialog from dialog_pay_refresh that cannot be cancelled from outside. Its refresh
 * button dismisses the dialog and then runs confirmClick, which is set in a chained call through
 * setConfirmClickListener.
 */
package com.ks.lion.ui.dialog

import android.view.View
import com.ks.common.widgets.basedialog.BaseDialog
import com.ks.common.widgets.basedialog.DialogViewHolder
import com.ks.lion.R

class PayRefreshDialog : BaseDialog() {

    /**
     * Defaults to a no-op, so without a listener the refresh button only dismisses the dialog.
     */
    var confirmClick: () -> Unit = {}

    companion object {
        fun newInstance() = PayRefreshDialog()
    }

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
        setOutCancel(false)
        setMargin(35)
        holder?.setOnClickListener(
            R.id.refresh_btn,
            View.OnClickListener {
                dismiss()
                confirmClick()
            })
    }

    fun setConfirmClickListener(click: () -> Unit): PayRefreshDialog {
        this.confirmClick = click
        return this
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_pay_refresh
    }
}
