package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup
import java.util.ArrayList

import timber.log.Timber

/**
 * 复制第一张图片
 */
class CopyFirstPhotoThread(private val activity: TakePhotoActivity, private val defaultPhotos: ArrayList<*>) : Thread() {
    override fun run() {
        super.run()
        try {
            // The element is used as the whole source, with no base URL added. An empty list or a
            // failed copy is logged below and leaves the first image unchanged.
            activity.copyPhoneFile("${defaultPhotos[0]}", activity.firstPhotoFileCompressed!!)
            activity.runOnUiThread(Runnable {
                // 设置第一张图
                activity.imgSign1 = ObjectKey(System.currentTimeMillis())
                // A fresh time-based key makes Glide reload the file, because its path never
                // changes.
                activity.setPic(activity.imgSign1, activity.firstPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage())
            })
        } catch (ex: Exception) {
            Timber.e(ex, "Copying the first photo failed")
        }
    }
}
