/*
 * Click listener for a bottom-sheet dialog that dismisses the sheet, then runs the cancel
 * callback.
 */
package com.ks.lion.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class RejectNewSignCancelClick(
    private val dialog: BottomSheetDialog,
    private val cancel: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        cancel()
    }

}
