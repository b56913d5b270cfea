/*
 * Click listener that dismisses the dialog, then runs the confirm callback with no arguments.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class BindPrintConfirmClick (
    private val dialog: AlertDialog,
    private val confirm: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        confirm()
    }
}
