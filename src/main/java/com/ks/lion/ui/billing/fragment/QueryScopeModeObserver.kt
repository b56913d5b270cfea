/*
 * Receives the scope-mode lookup for the refund billing screen and stores its scopeMatchMode on
 * the fragment. SubmitRefundAction later reads that value to choose between confirming and
 * creating the refund. The same value becomes the GoodsInfoInputView's business type. A
 * ScopeModeResponseRunnable holding this observer is then handed to LionExecutor. Failed codes are
 * reported through the fragment's error display.
 */
package com.ks.lion.ui.billing.fragment

import androidx.lifecycle.Observer

import com.ks.common.executor.LionExecutor
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.ui.billing.data.ScopeModeInfoResponse
import com.ks.lion.widgets.GoodsInfoInputView
import com.ks.re_common.base.LionApplication

class QueryScopeModeObserver(internal val fragment: RefundBillingFragment) :
    Observer<Resource<ScopeModeInfoResponse>> {

    override fun onChanged(t: Resource<ScopeModeInfoResponse>?) {
        t?.run {
            when {
                status == Status.SUCCESS -> {
                    if (data?.code == 0 || data?.code == 200) {
                        data.run {
                            // A missing scope mode becomes an empty string, which
                            // SubmitRefundAction routes to the create path like any other
                            // non-"binding" value.
                            fragment.scopeMatchMode = this.data?.scopeMatchMode ?: ""
                            this.data?.businessDomain
                            this.data?.orderConfirmMode

                            // The `!!` requires the fragment's view to still exist when the result
                            // arrives.
                            fragment.view!!.findViewById<GoodsInfoInputView>(R.id.goodsInfoInputView)
                                .setBusinessType(fragment.scopeMatchMode)
                            LionExecutor.execute(0, ScopeModeResponseRunnable(this@QueryScopeModeObserver))
                        }
                    } else {
                        data?.let { fragment.showDataErrorInfo(it.msgText ?: "", it.code) }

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
