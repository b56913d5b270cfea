/*
 * Reacts to the reassignment result. A success status with code 0 or 200 runs onSuccess, closes
 * the activity and posts SubmitTransferEvent. Any other code runs onSuccess and toasts the server
 * message. An error status runs onSuccess with no toast, and loading does nothing.
 */
package com.ks.lion.ui.branch

import androidx.lifecycle.Observer
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.event.SubmitTransferEvent
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import org.greenrobot.eventbus.EventBus

internal class RejectRefundAssignObserver(
  private val handler: RejectRefundAssignHandler,
  val onSuccess: () -> Unit,
) : Observer<Resource<CommonResult>> {
  override fun onChanged(resource: Resource<CommonResult>) {
    val context = handler.activity
    if (resource.status == Status.SUCCESS) {
      if (resource.data?.code == 0 || resource.data?.code == 200) {
        resource.data?.let {
          onSuccess()
          handler.activity.finish()
          EventBus.getDefault().post(
            SubmitTransferEvent())
        }
      } else {
        resource.data?.msgText
        resource.data?.code
        onSuccess()
        // login-invalid codes show their toast at most once every 3 seconds
        when (resource.data?.code) {
          201, 401, 402 -> {
            // For example, a 401 that arrives 1500 ms after the last toast returns with no toast.
            // At 3000 ms or later it is shown.
            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
              return
            }
          }
        }
        if (context != null) {
          // This shared timestamp is updated for every toasted code, so any failure toast also
          // suppresses a 201, 401 or 402 toast that follows within 3 seconds.
          LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
            System.currentTimeMillis()
          CommonUtils.showToast(context, resource.data?.msgText)
        }
      }
    } else if (resource.status == Status.LOADING) {
    } else if (resource.status == Status.ERROR) {
      onSuccess()
    }
  }
}
