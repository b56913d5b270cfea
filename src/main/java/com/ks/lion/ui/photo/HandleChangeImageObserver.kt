/*
 * Handles each state of the change-photo request from HandleChangeImageAction. A success with code
 * 0 or 200 reports to the crash reporter, runs confirm and closes the delegate's dialog. Other
 * codes show the server message as a toast. A request error shows a retry toast and closes the
 * dialog.
 */
package com.ks.lion.ui.photo

import android.app.Activity

import androidx.lifecycle.Observer

import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime
import com.tencent.bugly.crashreport.CrashReport

/**
 * 修改图片请求结果处理者
 */
internal class HandleChangeImageObserver(
    private val parent: HandleChangeImageAction
) : Observer<Resource<CommonResult>> {
    override fun onChanged(t: Resource<CommonResult>) {
        val activity = parent.delegate.activity
        if (t.status == Status.SUCCESS) {
            // Both the status and the body code must signal success, so a SUCCESS status carrying
            // code 500 goes to the toast branch.
            if (t?.data?.code == 0 || t?.data?.code == 200) {
                // 成功
                t.data?.run {
                    CrashReport.postCatchedException(Throwable("修改揽件图片信息更新成功 task=${parent.uploadCacheTask}"))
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
            CrashReport.postCatchedException(Throwable("修改揽件图片上报请求失败 task=${parent.uploadCacheTask}"))
            CommonUtils.showToast(parent.delegate.activity, "图片上传失败，请重试")
            parent.delegate.dismissDialog()
        }
    }
}
