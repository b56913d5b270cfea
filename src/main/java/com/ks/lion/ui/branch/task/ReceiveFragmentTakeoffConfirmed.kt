/*
 * Confirm callback that tells the fragment to depart now through takeoffNow.
 */
package com.ks.lion.ui.branch.task

class ReceiveFragmentTakeoffConfirmed(private val fragment: ReceiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.takeoffNow()
    }

}
