/*
 * Handles the create-refund result, which SubmitRefundAction requests when scopeMatchMode is
 * anything other than "binding". On code 0 or 200, the returned orderNo goes to the fragment's
 * payOrder, so payment follows creation directly. Otherwise the fragment shows the response
 * message and code.
 */
package com.ks.lion.ui.billing.fragment

import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.billing.data.CreateRefundResponse
import com.ks.re_common.base.LionApplication

class CreateRefundObserver(private val action: SubmitRefundAction) :
    Observer<Resource<CreateRefundResponse>> {

    override fun onChanged(t: Resource<CreateRefundResponse>?) {
        t?.apply {
            when {
                status == Status.SUCCESS -> {
                    // This uses the same success rule as the confirm path: only codes 0 and 200
                    // reach payOrder.
                    if (data?.code == 0 || data?.code == 200) {
                        data.run {
                            data?.run {
                                action.fragment.payOrder(orderNo)
                            }
                        }
                    } else {
                        // A null msgText is shown as an empty string, and a null response shows
                        // nothing.
                        data?.let { action.fragment.showDataErrorInfo(it.msgText ?: "", it.code) }

                        if (data?.code == 201 || data?.code == 401 || data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                                // Only the time since the last login-invalid tip is checked; nothing else happens.
                            }
                        }
                    }
                }
                status == Status.LOADING -> {

                }
                status == Status.ERROR -> {

                }
            }
        }
    }
}
