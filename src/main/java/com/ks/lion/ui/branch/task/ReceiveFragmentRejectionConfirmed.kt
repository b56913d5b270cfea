package com.ks.lion.ui.branch.task

/**
 * Dialog callback that submits the rejection for code with position.
 */
class ReceiveFragmentRejectionConfirmed(private val fragment: ReceiveFragment, private val code: String, private val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.submitRejection(code, position)
    }
}
