/*
 * Click listener for a plain Dialog that dismisses it, then runs the confirm callback.
 */
package com.ks.lion.utils

import android.app.Dialog
import android.view.View

internal class ManifestInformationConfirmClick(
    private val bottomDialog: Dialog,
    private val confirm: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bottomDialog.dismiss()
        confirm()
    }
}
