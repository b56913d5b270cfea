/*
 * Opens the refund info screen for the end address, prefilled with the fragment's endAddress, and
 * passes the result to ReceiverAddressConsumer.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.billing.activity.RefundInfoActivity

internal class ReceiverAddressAction(val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            RefundInfoActivity
                    .start(it, RefundInfoFragment.END_ADDRESS_POINT, fragment.endAddress)
                    .subscribe(ReceiverAddressConsumer(this))
        }
    }
}
