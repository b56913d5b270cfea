/*
 * Cancel callback that does nothing, for dialogs without a cancel action.
 */
package com.ks.lion.utils

internal object BindPrintCancelNoOp  : () -> Unit{
    override fun invoke() {

    }
}
