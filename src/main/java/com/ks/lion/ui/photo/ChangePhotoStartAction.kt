/*
 * Builds and fires the intent that opens TakePhotoActivity to replace an order's photos, and is
 * run as a plain function. It sends the same extras as StartTakePhotoAction, plus a change-image
 * business type and the photos to show first. The result comes back to the given activity under
 * requestCode.
 */
package com.ks.lion.ui.photo

import android.app.Activity
import android.content.Intent

import java.io.Serializable

/**
 * 启动拍照界面
 */
internal class ChangePhotoStartAction(
    private val context: Activity,
    private val orderCode: String?,
    private val operationType: Int,
    private val photoNum: Int,
    private val minPhotoNum: Int,
    private val orderPosition: Int,
    private val defaultPhotos: ArrayList<*>?,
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
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_TYPE", TakePhotoActivity.BUSINESS_TYPE_TASK)
            putExtra("com.ks.lion.TakePhotoActivity.EXTRA_BUSINESS_CHANGEIMG_TYPE", TakePhotoActivity.BUSINESS_TYPE_CHANGEIMG)
            // The cast picks the Serializable putExtra overload, and a null list is sent as null.
            putExtra("EXTRA_DEFAULT_PHOTOS", defaultPhotos as Serializable?)
            context.startActivityForResult(this, requestCode)
        }
    }
}
