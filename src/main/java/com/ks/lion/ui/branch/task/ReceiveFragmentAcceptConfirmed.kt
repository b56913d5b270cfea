/*
 * Confirm callback for accepting an order: puts orderCode at the front of the saved comma-joined
 * waybill codes, then accepts it.
 */
package com.ks.lion.ui.branch.task

class ReceiveFragmentAcceptConfirmed(private val fragment: ReceiveFragment, private val orderCode: String) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.prefs().saveWaybillCode(orderCode + "," + fragment.viewModel.prefs().getWaybillCode())
        fragment.receiveConfirmAccept(orderCode)
    }

}
