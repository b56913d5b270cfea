/*
 * Confirm callback that does nothing, for dialogs without a confirm action.
 */
package com.ks.lion.utils

internal object BindPrintConfirmNoOp: () -> Unit {
    override fun invoke() {

    }
}
