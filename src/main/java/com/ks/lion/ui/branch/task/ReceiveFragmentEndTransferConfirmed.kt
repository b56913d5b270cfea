/*
 * Dialog confirm callback that ends the transfer of the order identified by code.
 */
package com.ks.lion.ui.branch.task

class ReceiveFragmentEndTransferConfirmed(private val fragment: ReceiveFragment, private val code: String) : () -> Unit {
    override fun invoke() {
        fragment.endTransferOrder(code)
    }

}
