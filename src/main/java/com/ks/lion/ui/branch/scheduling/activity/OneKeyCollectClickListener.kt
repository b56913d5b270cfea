/*
 * Marks every order in the activity's line as collected in one request after a confirm dialog. The
 * request carries the user id and line id, with an empty order-number field. Loading-dialog
 * handling and the error toast with its 3-second login-invalid limit match ItemCollectListener,
 * sharing the same LionApplication timestamp.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.view.View
import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectRequest
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectResult
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication

class OneKeyCollectClickListener(private val activity: BatchDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showCommon(
            activity,
            msg = "确定将所有运单揽件完毕?",
            okListener1 = {
                activity.viewModel.confirmCollect(
                    ConfirmCollectRequest(
                        activity.viewModel.prefs().userId,
                        activity.lineId,
                        ""
                    )
                ).observe(activity, Observer<Resource<ConfirmCollectResult>> { resource ->
                    val loadingDialog = activity.loadingDialog
                    if (resource.status == Status.SUCCESS) {
                        loadingDialog?.dismiss()
                        val data = resource.data
                        // Unlike the single-order path, any 0 or 200 success closes the activity
                        // without checking completeFlag or reloading.
                        if (data?.code == 0 || data?.code == 200) {
                            if (data != null) {
                                activity.finish()
                            }
                        } else {
                            val code = data?.code
                            //登录失效(201/401/402)提示3秒内不重复显示
                            if ((code == 201 || code == 401 || code == 402) &&
                                System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                            ) {
                                // Returns when code 201, 401 or 402 arrives within 3000 ms of the
                                // last toast, skipping both the toast and the timestamp update.
                                return@Observer
                            }
                            // Every other failure code, not only login codes, resets the shared
                            // timestamp before its toast.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(activity, data?.msgText)
                        }
                    } else if (resource.status == Status.LOADING) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            loadingDialog?.show()
                        }
                    } else if (resource.status == Status.ERROR) {
                        // On ERROR the dialog is made cancellable and closed, with no toast.
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()
                    }
                })
            })
    }
}
