/*
 * Click handler that runs the supplied cancel action first, then dismisses the dialog it was
 * given.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class TransferOrderCancelListener(
    private val cancel: () -> Unit,
    private val dialog: AlertDialog,
): View.OnClickListener {
    override fun onClick(view: View?) {
        cancel()
        dialog.dismiss()
    }
}
