/*
 * Handles the confirm-refund result that SubmitRefundAction requests when the fragment's
 * scopeMatchMode is "binding". A successful resource whose response code is 0 or 200 opens the
 * refund result screen. Any other non-null response has its message and code shown through the
 * fragment's showDataErrorInfo.
 */
package com.ks.lion.ui.billing.fragment

import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.billing.data.CreateRefundResponse
import com.ks.re_common.base.LionApplication

class ConfirmRefundObserver(private val action: SubmitRefundAction) :
    Observer<Resource<CreateRefundResponse>> {

    override fun onChanged(t: Resource<CreateRefundResponse>?) {
        t?.run {
            when {
                status == Status.SUCCESS -> {
                    // Codes 0 and 200 both count as success. For example, a SUCCESS resource with
                    // code 200 launches the result activity, while code 201 goes to the error
                    // branch.
                    if (data?.code == 0 || data?.code == 200) {
                        data.run {
                            if (code == 0 || code == 200) {
                                action.fragment.launchRefundResultActivity()
                            }
                        }
                    } else if (data != null) {
                        // A null msgText is shown as an empty string.
                        action.fragment.showDataErrorInfo(data?.msgText ?: "", data!!.code)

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
