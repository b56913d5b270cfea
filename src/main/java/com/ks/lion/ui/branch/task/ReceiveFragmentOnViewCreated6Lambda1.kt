package com.ks.lion.ui.branch.task

/**
 * Dialog callback that ends the transfer for code.
 */
class ReceiveFragmentOnViewCreated6Lambda1(private val fragment: ReceiveFragment, private val code: String) : () -> Unit {
    override fun invoke() {
        fragment.endTransferOrder(code)
    }

}
