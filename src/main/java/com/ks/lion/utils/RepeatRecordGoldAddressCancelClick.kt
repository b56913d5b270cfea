/*
 * Click listener that runs the cancel callback before dismissing the dialog.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class RepeatRecordGoldAddressCancelClick(
    private val cancel: () -> Unit,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This is the reverse of the other cancel listeners, so the callback runs while the dialog
        // is still showing.
        cancel()
        dialog.dismiss()
    }
}
