/*
 * Copies three default photos from a fixed base URL into the activity's first three compressed
 * photo files on a background thread. It then redraws the matching three slots of the selectable
 * image group and leaves the fourth slot untouched.
 */
package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup
import java.util.ArrayList

import timber.log.Timber

class CopyThreePhotosThread(private val activity: TakePhotoActivity, private val defaultPhotos: ArrayList<*>) : Thread() {
    override fun run() {
        super.run()
        try {
            // Copies run one after another on this thread. The list needs at least three elements;
            // otherwise the index error is logged and nothing is shown.
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[0]}", activity.firstPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[1]}", activity.secondPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[2]}", activity.thirdPhotoFileCompressed!!)
            // This is posted only after all three copies return. A failure in any copy, or a null
            // target file, jumps to the catch and leaves all three slots unchanged.
            activity.runOnUiThread(Runnable {
                // 设置第一张图
                activity.imgSign1 = ObjectKey(System.currentTimeMillis())
                // The slot's signature key is replaced just before loading, so that slot's preview
                // viewer later loads with the same new key.
                activity.setPic(activity.imgSign1, activity.firstPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage())
                // 设置第二张图
                activity.imgSign2 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign2, activity.secondPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage())
                // 设置第三张图
                activity.imgSign3 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign3, activity.thirdPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage())
            })
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to copy default photos")
        }
    }
}
