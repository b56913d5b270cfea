/*
 * Click listener for a plain Dialog that dismisses it, then runs the cancel callback.
 */
package com.ks.lion.utils

import android.app.Dialog
import android.view.View

internal class ManifestInformationCancelClick (
    private val bottomDialog: Dialog,
    private val cancel: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bottomDialog.dismiss()
        cancel()
    }
}
