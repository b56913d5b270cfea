package com.ks.lion.ui.branch.task

/**
 * Dialog callback that starts the trip through takeoffNow.
 */
class ReceiveFragmentOnViewCreated17Lambda1(private val fragment: ReceiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.takeoffNow()
    }

}
