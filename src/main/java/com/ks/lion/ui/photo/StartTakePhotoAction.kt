/*
 * Builds and fires the intent that opens TakePhotoActivity for task photos, and is run as a plain
 * function. The result comes back to the given activity under requestCode.
 */
package com.ks.lion.ui.photo

import android.app.Activity
import android.content.Intent

/**
 * 启动拍照界面
 */
internal class StartTakePhotoAction(
    private val context: Activity,
    private val orderCode: String?,
    private val operationType: Int,
    private val photoNum: Int,
    private val minPhotoNum: Int,
    private val orderPosition: Int,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        Intent(context, TakePhotoActivity::class.java).run {
            // A null order code is sent as an empty string.
            putExtra("EXTRA_ORDER_CODE", orderCode ?: "")
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_OPERATION_TYPE", operationType)
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_PHOTO_NUM", photoNum) //设置拍照张数
            putExtra("extra_min_photo_num", minPhotoNum) //设置最小照片数
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_ORDER_POSITION", orderPosition)
            // Only the task business type is set here, while ChangePhotoStartAction also adds the
            // change-image type and default photos.
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_TYPE", TakePhotoActivity.BUSINESS_TYPE_TASK)
            context.startActivityForResult(this, requestCode)
        }
    }
}
