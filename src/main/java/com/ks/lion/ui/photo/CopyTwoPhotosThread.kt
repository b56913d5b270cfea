/*
 * Copies two default photos from a fixed base URL into the activity's first two compressed photo
 * files on a background thread. It then redraws the first two slots of the selectable image group
 * on the UI thread.
 */
package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup
import java.util.ArrayList

import timber.log.Timber

/**
 * 复制两张图片
 */
class CopyTwoPhotosThread(private val activity: TakePhotoActivity, private val defaultPhotos: ArrayList<*>) : Thread() {
    override fun run() {
        super.run()
        try {
            // The list needs at least two elements. A shorter list throws here, the catch logs
            // it, and no image is updated.
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[0]}", activity.firstPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[1]}", activity.secondPhotoFileCompressed!!)
            // This is reached only when both copies succeed, so the two slots are always updated
            // together or not at all.
            activity.runOnUiThread(Runnable {
                // 设置第一张图
                activity.imgSign1 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign1, activity.firstPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage())
                // 设置第二张图
                activity.imgSign2 = ObjectKey(System.currentTimeMillis())
                // The second slot gets its own key, which the second slot's preview loader reads
                // later.
                activity.setPic(activity.imgSign2, activity.secondPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage())
            })
        } catch (ex: Exception) {
            Timber.e(ex, "Copying the two photos failed")
        }
    }
}
