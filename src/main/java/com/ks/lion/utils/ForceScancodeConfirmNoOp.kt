/*
 * Confirm callback that receives the dialog but neither uses nor dismisses it.
 */
package com.ks.lion.utils

import androidx.appcompat.app.AlertDialog

internal object ForceScancodeConfirmNoOp  :(AlertDialog) -> Unit{
    override fun invoke(it: AlertDialog) {

    }
}
