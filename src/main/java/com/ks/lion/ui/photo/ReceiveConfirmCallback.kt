/*
 * Continues the receive flow once the upload task has been saved, invoked with whether saving
 * succeeded. On success it submits a receive confirmation built from an empty list, the stored
 * user address and the delegate's order code, then follows the returned LiveData. Loading shows
 * the delegate's dialog; success dismisses it and marks the task confirmed or not by response
 * code; error only dismisses it. A failed save closes the dialog, shows a retry toast and reports
 * to Bugly.
 */
package com.ks.lion.ui.photo

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.repo.data.request.ReceiveRequest
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.re_common.base.LionApplication
import com.tencent.bugly.crashreport.CrashReport

class ReceiveConfirmCallback(
    private val delegate: TakePhotoTaskDelegate,
    private val uploadCacheTask: UploadCacheTask
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            delegate.viewModel.branchDriverReceiveConfirm(
                ReceiveRequest(
                    emptyList(), delegate.viewModel.getUserAddress(),
                    delegate.orderCode
                )
            )
                .observe(
                    delegate.activity,
                    Observer { data ->
                        val context: Context? = delegate.activity
                        val dialog: AlertDialog? = delegate.loadingDialog
                        // Each emission of the request's LiveData reaches this observer, so
                        // loading normally arrives before success or error.
                        if (data.status === Status.SUCCESS) {
                            if (dialog != null) { //提交成功
                                dialog.dismiss()
                            }
                            // Only codes 0 and 200 count as success. Any other code, or a missing
                            // body, marks the task unconfirmed and may show the server's message.
                            if (data.data != null && (data.data?.code == 0
                                        || data.data?.code == 200)
                            ) {
                                if (data.data != null) {
                                    delegate.successConfirm(uploadCacheTask, true)
                                }
                            } else {
                                val errorMsg = data.data?.msgText
                                val code = data.data?.code
                                // 提交失败，任务标记为未确认
                                delegate.successConfirm(uploadCacheTask, false)
                                // For codes 201, 401 and 402 the toast is skipped if one was shown
                                // under 3000 ms ago. A second such failure 1 s after the first
                                // shows nothing; other codes toast whenever the activity is
                                // present.
                                if (data.data?.code == 201 || data.data?.code == 401 || data.data?.code == 402) {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                                if (context != null) {
                                    // The timestamp is refreshed for every toast shown here, so
                                    // any failure toast also silences a login-code toast for the
                                    // next 3 s.
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        System.currentTimeMillis()
                                    CommonUtils.showToast(context, data.data?.msgText)
                                }
                            }
                        } else if (data.status == Status.LOADING) {
                            if (context is Activity) {
                                // The dialog is only shown on an activity that is neither
                                // finishing nor destroyed.
                                if (!context.isFinishing && !context.isDestroyed && dialog != null) {
                                    dialog.show()
                                }
                            }
                        } else if (data.status == Status.ERROR) {
                            // On error no toast is shown and successConfirm is not called, so the
                            // task's confirm state is left unchanged.
                            if (dialog != null) {
                                dialog.setCanceledOnTouchOutside(true)
                            }
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                        }
                    })
        } else {
            delegate.dismissDialog()
            CommonUtils.showToast(delegate.activity, "图片上传任务保存失败，请重试~")
            CrashReport.postCatchedException(Throwable("图片上传任务保存失败 task=$uploadCacheTask"))
        }
    }
}
