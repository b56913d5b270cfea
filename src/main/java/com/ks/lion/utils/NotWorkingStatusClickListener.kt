/*
 * Click listener that closes the dialog first, then reports false to the confirm callback.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

class NotWorkingStatusClickListener(
    private val dialog: AlertDialog,
    private val confirm: (Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        confirm(false)
    }

}
