/*
 * Click listener that dismisses the alert dialog, then runs the cancel callback with no arguments.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class ForceScancodeCancelClick(
    private val dialog: AlertDialog,
    private val cancel: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        cancel()
    }
}
