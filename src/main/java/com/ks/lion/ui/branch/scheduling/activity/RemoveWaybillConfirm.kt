/*
 * Asks for confirmation before removing a collected waybill from the batch, then calls
 * driverRemoveWaybill with the order number and observes its result with the activity as lifecycle
 * owner. Loading shows the activity's loading dialog and an error hides it. Success codes 0 or 200
 * reload the list via loadData, and other codes show a toast under the shared login-invalid
 * throttle.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication

/**
 * 确认后将已揽件运单移除该批次。
 */
private class RemoveWaybillConfirm(private val activity: BatchDetailActivity) :
    (BatchDetailListResult.OrderDetail) -> Unit {
    override fun invoke(it: BatchDetailListResult.OrderDetail) {
        DialogUtil.showCommon(
            activity,
            "确认将已揽件运单移除该批次？",
        ) {
            // The observer is added inside the confirm callback, so nothing is requested or
            // watched until the user agrees.
            activity.viewModel.driverRemoveWaybill(it.orderNo)
                .observe(activity) {
                    if (it.status == Status.SUCCESS) {
                        activity.loadingDialog?.dismiss()
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let {
                                activity.loadData()
                            }
                        } else {
                            val msg = it.data?.msgText
                            val errorCode = it.data?.code
                            val code = it.data?.code
                            // 登录失效类错误码在短时间内只提示一次
                            if (code == 201 || code == 401 || code == 402) {
                                // A 402 arriving 1200 ms after the last failure toast is skipped;
                                // the same code at 3500 ms shows its toast and restamps the time.
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    // Leaves only this emission's handler; later emissions of the
                                    // same LiveData are still handled.
                                    return@observe
                                }
                            }
                            if (activity != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(activity, it.data?.msgText)
                            }
                        }
                    } else if (it.status == Status.LOADING) {
                        if (activity is Activity) {
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                activity.loadingDialog?.show()
                            }
                        }
                    } else if (it.status == Status.ERROR) {
                        activity.loadingDialog?.setCanceledOnTouchOutside(true)
                        activity.loadingDialog?.dismiss()
                    }
                }
        }
    }

}
