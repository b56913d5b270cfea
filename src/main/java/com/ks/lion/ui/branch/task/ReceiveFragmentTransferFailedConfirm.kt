/*
 * Single shared callback with an empty body; invoking it changes nothing.
 */
package com.ks.lion.ui.branch.task

object ReceiveFragmentTransferFailedConfirm : () -> Unit {
    override fun invoke() {

    }

}
