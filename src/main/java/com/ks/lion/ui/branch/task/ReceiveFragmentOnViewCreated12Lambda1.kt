package com.ks.lion.ui.branch.task

/**
 * Empty callback for a slot that needs a () -> Unit.
 */
object ReceiveFragmentOnViewCreated12Lambda1 : () -> Unit {
    override fun invoke() {

    }

}
