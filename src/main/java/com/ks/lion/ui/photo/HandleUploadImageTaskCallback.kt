/*
 * Handles a failed image upload, invoked with whether the image file was missing. It reports to
 * Bugly, drops the task from the shared in-progress map and tells the server through the view
 * model; a missing file also deletes the cached task. The confirm action runs last in every case.
 */
package com.ks.lion.ui.photo

import androidx.lifecycle.Observer
import com.ks.lion.repo.data.upload.UploadingTasks
import com.ks.lion.repo.db.table.UploadCacheTask
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

class HandleUploadImageTaskCallback(
    private val delegate: TakePhotoTaskDelegate,
    private val uploadCacheTask: UploadCacheTask,
    private val orderCode: String,
    private val confirm: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(notFound: Boolean) {
        CrashReport.postCatchedException(Throwable("图片上传失败 task=$uploadCacheTask"))
        UploadingTasks.uploadingTaskMap.remove(uploadCacheTask.primaryKey)
        // The empty observer discards the server result, so the steps below do not wait for it.
        delegate.viewModel.uploadFailImage(orderCode)
            .observe(delegate.activity, Observer {})

        if (notFound) {
            Timber.d("图片文件丢失 开始删除缓存任务 task=$uploadCacheTask")
            CrashReport.postCatchedException(Throwable("图片文件丢失 task=$uploadCacheTask"))
            delegate.deleteTask(uploadCacheTask) {
                if (it) {
                    CrashReport.postCatchedException(Throwable("图片文件丢失，删除任务 task=$uploadCacheTask"))
                }
            }
        }
        confirm()
    }
}
