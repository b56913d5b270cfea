/*
 * A transfer-failed confirm callback whose invoke does nothing.
 */
package com.ks.lion.ui.branch.task

internal object DeliveryFragmentTransferFailedConfirm : () -> Unit {

    override operator fun invoke() {
    }

}
