/*
 * Opens the refund info screen for the start address, prefilled with startAddress, and passes the
 * result to SenderAddressConsumer.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.billing.activity.RefundInfoActivity

internal class SenderAddressAction(val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            RefundInfoActivity
                    .start(it, RefundInfoFragment.START_ADDRESS_POINT, fragment.startAddress)
                    .subscribe(SenderAddressConsumer(this))
        }
    }
}
