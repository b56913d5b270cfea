/*
 * Click handler that passes the selected worker and position to confirm only while the confirm
 * button is marked selected. Confirm also receives a dismiss callback, so it decides when the
 * dialog closes.
 */
package com.ks.lion.utils

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ks.lion.repo.data.transfer.LionInfo
import kotlin.jvm.internal.Ref

internal class TransferOrderConfirmListener(
    private val btnConfirmTransfer: TextView,
    private val confirm: (LionInfo?, Int, dismiss: ()->Unit) -> Unit,
    private val selectedLionWorker: Ref.ObjectRef<LionInfo>,
    private val position: Int,
    private val dialog: AlertDialog,
): View.OnClickListener {
    override fun onClick(view: View?) {
        if (btnConfirmTransfer.isSelected) {
            confirm(selectedLionWorker.element, position) {
                dialog.dismiss()
            }
        }
    }
}
