/*
 * Runs on each tick of an RxJava stream to ask whether the branch-checkout pay code has been
 * scanned. While the fragment's payCode is empty, a tick does nothing. Otherwise the tick observes
 * the view model's query for that code during the fragment's view lifetime. When a successful
 * answer reports a scan, it clears isRefresh and calls showRefreshDialog. PayQRCodeObserver sets
 * payCode when a QR code loads.
 */
package com.ks.lion.ui.pay

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.repo.data.PayQRCodeRefresh
import com.ks.re_common.base.LionApplication
import io.reactivex.functions.Consumer

class BranchCheckoutConsumer(val fragment: PaymentCollectionFragment) : Consumer<Long> {
    /**
     * The tick value t is not used; only the timing of calls matters.
     */
    override fun accept(t: Long) {
        fragment.payCode.takeIf { it.isNotEmpty() }?.let {
            // Each tick observes its own query until it answers, so observers do not pile up.
            val query = fragment.viewModel.branchCheckoutIsRefresh(it)
            query.observe(
                fragment.viewLifecycleOwner, object : Observer<Resource<PayQRCodeRefresh>> {
                    override fun onChanged(resource: Resource<PayQRCodeRefresh>?) {
                        // Any status other than LOADING ends observation, including ERROR and
                        // null, so each query is handled once when it settles.
                        if (resource?.status != Status.LOADING) query.removeObserver(this)
                        when (resource?.status) {
                            Status.LOADING -> {
                            }
                            Status.SUCCESS -> {
                                // Codes 0 and 200 both mean success. A scan counts only when
                                // hasScanned is exactly true; a null flag counts as not scanned.
                                if (resource.data?.code == 0 || resource.data?.code == 200) {
                                    resource.data?.let {
                                        if (it.data?.hasScanned == true) {
                                            fragment.isRefresh = false
                                            fragment.showRefreshDialog()
                                        }
                                    }
                                    resource.data
                                } else {
                                    resource.data?.msgText
                                    resource.data?.code
                                    if ((resource.data?.code == 201) || resource.data?.code == 401 || resource.data?.code == 402) {
                                        var sinceLastTip = System.currentTimeMillis() -
                                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                        sinceLastTip.compareTo(3000L)
                                    }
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
