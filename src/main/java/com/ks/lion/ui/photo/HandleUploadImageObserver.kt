/*
 * Handles each state of the supplementary-photo upload from HandleUploadImageAction and keeps the
 * in-progress map in UploadingTasks in step. On success the cached task is deleted, and once
 * deletion succeeds its key leaves the map. On a request error the key is removed at once. This
 * handler never closes the delegate's dialog.
 */
package com.ks.lion.ui.photo

import android.app.Activity

import androidx.lifecycle.Observer

import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.repo.data.upload.UploadingTasks
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime
import com.tencent.bugly.crashreport.CrashReport

/**
 * 处理图片上传结果
 */
internal class HandleUploadImageObserver(
    private val parent: HandleUploadImageAction
) : Observer<Resource<CommonResult>> {
    override fun onChanged(t: Resource<CommonResult>) {
        val activity = parent.delegate.activity
        if (t.status == Status.SUCCESS) {
            if (t?.data?.code == 0 || t?.data?.code == 200) {
                // 成功
                t.data?.run {
                    CrashReport.postCatchedException(Throwable("图片信息更新成功 task=${parent.uploadCacheTask}"))
                    // Deletion reports back through a callback. Confirm below runs without waiting
                    // for it, and a failed deletion leaves the key in the map.
                    parent.delegate.deleteTask(parent.uploadCacheTask) { success: Boolean ->
                        if (success) {
                            CrashReport.postCatchedException(Throwable("图片信息更新成功，删除任务 task=${parent.uploadCacheTask}"))
                            UploadingTasks.uploadingTaskMap.remove(parent.uploadCacheTask.primaryKey)
                        }
                    }
                    parent.confirm()
                }
            } else {
                val code = t.data?.code
                // Login-expiry codes 201, 401 and 402 are dropped silently within 3000 ms of the
                // last failure toast, while other codes always show a toast.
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
            CrashReport.postCatchedException(Throwable("图片上报请求失败 task=${parent.uploadCacheTask}"))
            // No toast is shown for a request error here.
            UploadingTasks.uploadingTaskMap.remove(parent.uploadCacheTask.primaryKey)
        }
    }
}
