/*
 * Polls the view model once to ask whether a branch payment has gone through, and on a positive
 * answer marks the fragment as paid and shows the success screen. Each run reads the fragment's
 * batch number, order number and payment channel, so these must be set before the runnable is
 * posted. The fragment's hasReceivedPaySuccess flag is the shared state: once set, it stops later
 * runs from querying and keeps showPaySuccess from being called twice when several polls answer.
 */
package com.ks.lion.ui.pay

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.repo.data.PayQueryResult

class PayResultQueryRunnable(val fragment: PaymentCollectionFragment, val code: String) : Runnable {

    override fun run() {
        // After a success has been recorded, a later run does nothing, so posting this runnable
        // again is harmless.
        if (!fragment.hasReceivedPaySuccess) {
            // When no payment channel is set, an empty string is sent as the channel.
            val query = fragment.viewModel.branchPaySuccessQuery(
                fragment.batchNo,
                code,
                fragment.paymentChannel?.channel ?: "",
                fragment.orderNo
            )
            // Each poll is observed only until it answers, so observers do not pile up.
            query.observe(fragment.viewLifecycleOwner, object : Observer<Resource<PayQueryResult>> {
                    override fun onChanged(resource: Resource<PayQueryResult>?) {
                        // LOADING keeps the observer attached, while any other status, including a
                        // null resource, detaches it before it is handled.
                        if (resource?.status != Status.LOADING) query.removeObserver(this)
                        when (resource?.status) {
                            Status.LOADING -> {

                            }
                            Status.SUCCESS -> {
                                // Both 0 and 200 count as a successful response code, and any
                                // other code leaves the flag unset so that a later poll can try
                                // again.
                                if (resource.data?.code == 0 || resource.data?.code == 200) {
                                    resource.data?.let { result ->
                                        when (fragment.paymentChannel?.channel) {
                                            "allinpay", "pay_center", "merge_pay_center" -> {
                                                // For these three channels the response must also
                                                // report hasPaid as true, while for "wechat" and any
                                                // other channel a successful code alone counts as
                                                // paid.
                                                if (result.data?.hasPaid == true && !fragment.hasReceivedPaySuccess) {
                                                    // The flag is re-checked and set here because
                                                    // another poll may have answered first.
                                                    fragment.hasReceivedPaySuccess = true
                                                    fragment.showPaySuccess()
                                                }
                                            }
                                            "wechat" -> {
                                                if (!fragment.hasReceivedPaySuccess) {
                                                    fragment.hasReceivedPaySuccess = true
                                                    fragment.showPaySuccess()
                                                }
                                            }
                                            else -> {
                                                if (!fragment.hasReceivedPaySuccess) {
                                                    fragment.hasReceivedPaySuccess = true
                                                    fragment.showPaySuccess()
                                                }
                                            }
                                        }
                                    }
                                    resource.data
                                } else {
                                    resource.data?.msgText
                                    // A non-success response may carry null data.
                                    resource.data?.code
                                }
                            }
                            Status.ERROR -> {
                            }
                            null -> {
                            }
                        }
                    }

                })
        }

    }

}
