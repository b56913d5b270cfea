/*
 * Receives the row id from saving an upload task. A non-negative id is written back into the task,
 * and the caller learns whether the save succeeded.
 */
package com.ks.lion.ui.photo

import androidx.lifecycle.Observer
import com.ks.lion.repo.db.table.UploadCacheTask
import timber.log.Timber

class SaveUploadCacheTaskObserver(
    private val uploadCacheTask: UploadCacheTask,
    private val result: (Boolean) -> Unit
) : Observer<Long> {
    override fun onChanged(id: Long?) {
        if (id!! >= 0) {
            uploadCacheTask.id = id.toInt()
        }
        Timber.d("保存上传任务 task=$uploadCacheTask")
        result(id >= 0)
    }
}
