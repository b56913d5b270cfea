/*
 * Handles each state of the pickup report from HandleCollectReceiveAction with the same rules as
 * the change-photo handler, but with no crash reporting. Success runs confirm and closes the
 * dialog. A non-success code leaves the dialog open, while a request error closes it.
 */
package com.ks.lion.ui.photo

import android.app.Activity

import androidx.lifecycle.Observer

import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime

/**
 * 揽件请求结果处理者
 */
internal class HandleCollectReceiveObserver(
    private val parent: HandleCollectReceiveAction
) : Observer<Resource<CommonResult>> {
    override fun onChanged(t: Resource<CommonResult>) {
        val activity = parent.delegate.activity
        if (t.status == Status.SUCCESS) {
            // Success needs both a SUCCESS status and body code 0 or 200, and confirm runs only if
            // the body is non-null.
            if (t?.data?.code == 0 || t?.data?.code == 200) {
                // 成功
                t.data?.run {
                    parent.confirm()
                    parent.delegate.dismissDialog()
                }
            } else {
                val code = t.data?.code
                if (code == 201 || code == 401 || code == 402) {
                    //登录失效，3秒内不重复提示
                    if (System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                        return
                    }
                }
                activity?.run {
                    // The shared timestamp is set whenever a failure toast is shown, so a later
                    // login-expiry code within 3000 ms stays silent.
                    LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(this, t?.data?.msgText)
                }
                return
            }
        } else if (t.status == Status.LOADING) {
            if (activity is Activity && !activity.isFinishing && !activity.isDestroyed) {
                // 加载中不做处理
            }
        } else if (t.status == Status.ERROR) {
            CommonUtils.showToast(parent.delegate.activity, "图片上传失败，请重试")
            parent.delegate.dismissDialog()
        }
    }
}
