/*
 * Click listener that dismisses the dialog before invoking the cancel callback, in that order.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class CommonCancelClick(
    private val dialog: AlertDialog,
    private val cancel: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        cancel()
    }
}
