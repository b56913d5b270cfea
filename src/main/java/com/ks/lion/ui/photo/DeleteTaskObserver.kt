/*
 * Turns the delete count from observed data into a success flag for the callback given at
 * construction, and logs the task each time.
 */
package com.ks.lion.ui.photo

import androidx.lifecycle.Observer

import com.ks.lion.repo.db.table.UploadCacheTask

import timber.log.Timber

/**
 * 删除上传任务结果监听者
 */
internal class DeleteTaskObserver(
    private val task: UploadCacheTask,
    private val result: (Boolean) -> Unit
) : Observer<Int> {

    override fun onChanged(deletedCount: Int?) {
        Timber.d("删除上传任务 task=$task")
        // Only exactly one deleted row counts as success, so null, 0 or 2 all report false.
        if (deletedCount == null || deletedCount != 1) {
            //出错
            result.invoke(false)
        } else {
            //成功
            result.invoke(true)
        }
    }
}
