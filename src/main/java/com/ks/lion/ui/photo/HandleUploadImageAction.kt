/*
 * Re-uploads supplementary photos for an order, tagged with a type the delegate derives from the
 * cached task. It passes the response to HandleUploadImageObserver together with this action's
 * task and confirm callback.
 */
package com.ks.lion.ui.photo

import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.repo.db.table.UploadCacheTask

/**
 * 处理补照片结果上报
 */
internal class HandleUploadImageAction(
    val delegate: TakePhotoTaskDelegate,
    private val orderCode: String?,
    private val images: List<String>,
    val uploadCacheTask: UploadCacheTask,
    val confirm: () -> Unit
) : () -> Unit {
    override fun invoke() {

        val reUploadPhotoType = delegate.getReUploadCacheType(uploadCacheTask)
        delegate.viewModel.branchReUploadPhotos(
            ReUploadRequest(orderCode ?: "", reUploadPhotoType, images)
        ).observe(
            delegate.activity,
            HandleUploadImageObserver(this)
        )
    }
}
