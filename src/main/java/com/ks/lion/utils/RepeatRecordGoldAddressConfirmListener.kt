/*
 * Click handler that runs the supplied confirm action first, then dismisses the dialog it was
 * given.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class RepeatRecordGoldAddressConfirmListener(
    private val confirm: () -> Unit,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        confirm()
        dialog.dismiss()
    }
}
