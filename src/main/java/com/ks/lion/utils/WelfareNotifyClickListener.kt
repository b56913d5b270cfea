/*
 * Click listener that dismisses the dialog and then runs the confirm callback with no argument.
 */
package com.ks.lion.utils

import android.view.View
import androidx.appcompat.app.AlertDialog

class WelfareNotifyClickListener(
    private val dialog: AlertDialog,
    private val confirm: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        confirm()
    }

}
