/*
 * Reports a taken pickup order with its cached images to the server and passes the response to
 * HandleCollectReceiveObserver, which uses this action's delegate and confirm callback.
 */
package com.ks.lion.ui.photo

import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.repo.db.table.UploadCacheTask

/**
 * 处理揽件结果上报
 */
internal class HandleCollectReceiveAction(
    val delegate: TakePhotoTaskDelegate,
    val uploadCacheTask: UploadCacheTask,
    val confirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        delegate.viewModel.collectOrderTook(
            CollectOrderTookBody(uploadCacheTask.order_code, uploadCacheTask.images)
        ).observe(
            delegate.activity,
            HandleCollectReceiveObserver(this)
        )
    }
}
