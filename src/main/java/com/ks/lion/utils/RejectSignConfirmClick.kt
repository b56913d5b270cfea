/*
 * Confirm listener for an alert-dialog rejection form that reads the reason field on each click
 * and passes the text to the callback only once the field is non-empty.
 */
package com.ks.lion.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ks.common.utils.CommonUtils

internal class RejectSignConfirmClick(
    private val edtReason: EditText,
    private val context: Context,
    private val dialog: AlertDialog,
    private val confirm: (String) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val notOutboundReason = edtReason.text.toString()
        // An empty field shows a toast and keeps the dialog open. Text of only spaces is not
        // empty, so it is accepted.
        if (notOutboundReason.isEmpty()) {
            CommonUtils.showToast(context, "拒收原因不能为空")
        } else {
            dialog.dismiss()
            confirm(notOutboundReason)
        }
    }
}
