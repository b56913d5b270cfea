/*
 * Handles batch-sign results. A loading state shows the activity's loading dialog and an error
 * hides it. A success with code 0 or 200 asks whether to push freight bills, and either answer
 * hands the response to handleSignResult. Any other code becomes a toast, throttled through a
 * timestamp shared in LionApplication.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication

/**
 * 批量签收结果
 */
private class BatchSignObserver(private val activity: BatchDetailActivity) :
    Observer<Resource<OrderSignResponse>> {
    override fun onChanged(it: Resource<OrderSignResponse>) {
        val context: Activity? = activity
        val dialog = activity.loadingDialog
        if (it.status == Status.SUCCESS) {
            dialog?.dismiss()
            // Only 0 and 200 count as success. Any other code, including a missing body, falls to
            // the toast branch.
            if (it.data?.code == 0 || it.data?.code == 200) {
                it.data?.let {
                    DialogUtil.showCommon(
                        activity,
                        "是否需要批量推送运费账单?",
                        "是",
                        "否",
                        negativeCallback = {
                            activity.handleSignResult(it)
                        },
                    ) {
                        /**
                         * 推送运费账单
                         */
                        PushBillActivity.start(activity)
                        // The yes path opens the bill-push screen first and still finishes the
                        // sign flow, so both answers reach handleSignResult.
                        activity.handleSignResult(it)
                    }

                }
            } else {
                val msg = it.data?.msgText
                val errorCode = it.data?.code
                val code = it.data?.code
                // 登录失效类错误码在短时间内只提示一次
                if (code == 201 || code == 401 || code == 402) {
                    // Every failure toast restamps this shared time, so a login-invalid code
                    // within 3000 ms of any earlier toast is dropped. With a stamp at 10000, a 401
                    // at 12500 returns silently and a 401 at 13200 shows.
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                        return
                    }
                }
                if (context != null) {
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(context, it.data?.msgText)
                }
            }
        } else if (it.status == Status.LOADING) {
            if (context != null) {
                if (!context.isFinishing && !context.isDestroyed) {
                    dialog?.show()
                }
            }
        } else if (it.status == Status.ERROR) {
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.dismiss()
        }
    }

}
