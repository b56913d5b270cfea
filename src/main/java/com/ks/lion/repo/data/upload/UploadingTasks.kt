/*
 * Holds one process-wide concurrent map of uploading tasks, keyed by string, shared through the
 * companion object.
 */
package com.ks.lion.repo.data.upload

import com.ks.lion.repo.db.table.UploadCacheTask
import java.util.concurrent.ConcurrentHashMap

class UploadingTasks {
    companion object {
        /**
         * 正在上传的任务列表
         */
        var uploadingTaskMap = ConcurrentHashMap<String, UploadCacheTask>()
    }
}
