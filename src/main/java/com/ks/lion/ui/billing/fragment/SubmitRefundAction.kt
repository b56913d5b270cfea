/*
 * Submits the fragment's refund order body after marking it as an on-site collected return. The
 * fragment's scopeMatchMode picks the request: "binding" confirms it, and anything else creates
 * it. Each request's result is observed for the fragment's view lifecycle.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.billing.body.CreateRefundOrderBody

class SubmitRefundAction(val fragment: RefundBillingFragment) : () -> Unit {

    override fun invoke() {
        submitRefund()
    }

    private fun submitRefund() {
        fragment.createRefundOrderBody.run {
            // If orderInfo is null, the body is sent without these two fields set.
            orderInfo?.collectType = "onsite_collect"
            orderInfo?.orderGroup = "return"

            fragment.createRefundOrderBody = this
        }

        if (fragment.scopeMatchMode == "binding") {
            fragment.viewModel.confirmRefundBilling(fragment.createRefundOrderBody)
                .observe(fragment.viewLifecycleOwner, ConfirmRefundObserver(this))
        }else {
            fragment.viewModel.createRefundBilling(fragment.createRefundOrderBody)
                .observe(fragment.viewLifecycleOwner, CreateRefundObserver(this))
        }
    }
}
