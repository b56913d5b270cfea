package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Hands the dialog to the callback without dismissing it; the callback decides when to close it.
 */
internal class ForceScancodeConfirmClick(
    private val confirm: (AlertDialog) -> Unit,
    private val dialog: AlertDialog
) : View.OnClickListener {
    /**
     * Each tap reaches the callback again while the dialog remains shown.
     */
    override fun onClick(view: View?) {
        confirm(dialog)
    }
}
