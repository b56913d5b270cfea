/*
 * Sends the replaced photo list for an order to the server and passes the response to
 * HandleChangeImageObserver, which reads this action's delegate, task and confirm callback.
 */
package com.ks.lion.ui.photo

import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.repo.db.table.UploadCacheTask

/**
 * 修改图片结果处理
 */
internal class HandleChangeImageAction(
    val delegate: TakePhotoTaskDelegate,
    private val orderCode: String?,
    private val images: List<String>,
    val uploadCacheTask: UploadCacheTask,
    val confirm: () -> Unit
) : () -> Unit {
    override fun invoke() {

        val changeType = delegate.getReUploadCacheType(uploadCacheTask)
        delegate.viewModel.branchChangePhotos(ReUploadRequest(orderCode ?: "", changeType, images)).observe(
            delegate.activity,
            HandleChangeImageObserver(this)
        )
    }
}
