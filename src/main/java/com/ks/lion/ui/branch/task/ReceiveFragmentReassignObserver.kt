/*
 * Handles the reassignment result and runs onSuccess for every status except loading. Codes 0 and
 * 200 also reload the fragment and refresh the order page. Every other code toasts the server
 * message. Toasts for 201, 401 and 402 are limited to one per three seconds by a timestamp shared
 * on LionApplication, and the other codes reset that timestamp too.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication

class ReceiveFragmentReassignObserver(private val fragment: ReceiveFragment, private val onSuccess: () -> Unit) : Observer<Resource<CommonResult>> {
    override fun onChanged(it: Resource<CommonResult>) {
            val context = fragment.context
            when (it.status) {
                com.ks.common.vo.Status.SUCCESS -> {
                    when (it.data?.code) {
                        // Data is non-null here because its code matched, so the let block always
                        // runs.
                        0, 200 -> {
                            it.data?.let {
                                onSuccess.invoke()
                                // Reload follows onSuccess, so the caller's callback runs before
                                // the list refreshes.
                                fragment.loadData()
                                fragment.listener?.getBranchRootPage()?.taskPage?.getOrderPage()?.updatePage()
                            }
                            it.data
                        }
                        201, 401, 402 -> {
                            onSuccess.invoke()
                            // Example: last tip at 10000 ms and now 12500 ms gives 2500 < 3000, so
                            // the toast is skipped and onChanged returns at once.
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return
                            context?.let { ctx ->
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(ctx, it.data?.msgText)
                            }
                        }
                        else -> {
                            // This also covers a null code when data is missing; the message may
                            // then be null.
                            onSuccess.invoke()
                            context?.let { ctx ->
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(ctx, it.data?.msgText)
                            }
                        }
                    }
                }
                // Loading invokes no callback and shows nothing.
                com.ks.common.vo.Status.LOADING -> {
                    if (context != null && context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed) {
                        }
                    }
                }
                com.ks.common.vo.Status.ERROR -> {
                    // Errors show no toast; only the callback runs.
                    onSuccess.invoke()
                }
            }
        }

}
