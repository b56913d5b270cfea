/*
 * Marks one order as collected once the user confirms in a dialog. It sends the user id, the
 * activity's line id and the order number through viewModel.confirmCollect and observes the
 * returned LiveData for the activity's lifetime. LOADING shows the activity's loading dialog, and
 * SUCCESS or ERROR dismisses it. On success the activity either closes or reloads via
 * loadData(true). Other result codes show a toast, limited by a login-invalid timestamp shared
 * with OneKeyCollectClickListener.
 */
package com.ks.lion.ui.branch.scheduling.activity

import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectRequest
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectResult
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication

class ItemCollectListener(private val activity: BatchDetailActivity) : (BatchDetailListResult.OrderDetail) -> Unit {
    override fun invoke(it: BatchDetailListResult.OrderDetail) {
        DialogUtil.showCommon(activity, msg = "确认该运单已揽件完毕？", okListener1 = {
            activity.viewModel.confirmCollect(
                ConfirmCollectRequest(
                    activity.viewModel.prefs().userId,
                    activity.lineId,
                    it.orderNo
                )
            ).observe(activity, Observer<Resource<ConfirmCollectResult>> { resource ->
                val loadingDialog = activity.loadingDialog
                if (resource.status == Status.SUCCESS) {
                    loadingDialog?.dismiss()
                    val data = resource.data
                    // Both 0 and 200 count as success; a null data object falls through to the
                    // else branch with a null code.
                    if (data?.code == 0 || data?.code == 200) {
                        if (data != null) {
                            // Only an explicit true completeFlag closes the activity; false or a
                            // missing nested data object reloads instead.
                            if (data.data?.completeFlag == true) {
                                activity.finish()
                            } else {
                                activity.loadData(true)
                            }
                        }
                    } else {
                        val msgText = data?.msgText ?: ""
                        val code = data?.code
                        //登录失效(201/401/402)提示3秒内不重复显示
                        if ((code == 201 || code == 401 || code == 402) &&
                            System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        ) {
                            // Login-invalid codes are dropped while less than 3000 ms have passed
                            // since the last toast, e.g. last shown at 10000 ms and now 12500 ms
                            // gives 2500 < 3000, so nothing is shown and the timestamp is not
                            // touched.
                            return@Observer
                        }
                        // Any non-success code refreshes the shared timestamp, so a generic error
                        // toast also holds back a login-invalid toast for the next 3 seconds.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(activity, data?.msgText)
                    }
                } else if (resource.status == Status.LOADING) {
                    // Avoids showing a dialog on an activity that is finishing or destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        loadingDialog?.show()
                    }
                } else if (resource.status == Status.ERROR) {
                    // ERROR only makes the dialog cancellable and closes it; no message is shown
                    // to the user.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
            })
        })
    }
}
