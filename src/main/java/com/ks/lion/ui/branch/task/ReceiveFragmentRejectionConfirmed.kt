package com.ks.lion.ui.branch.task

/**
 * Dialog callback that submits the rejection for c with p.
 */
class ReceiveFragmentRejectionConfirmed(private val fragment: ReceiveFragment, private val c: String, private val p: Int) : () -> Unit {
    override fun invoke() {
        fragment.submitRejection(c, p)
    }
}
