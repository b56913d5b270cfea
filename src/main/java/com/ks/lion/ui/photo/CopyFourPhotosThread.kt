/*
 * Copies four default photos, each named by a list element appended to a fixed base URL, into the
 * activity's four compressed photo files on a background thread. It then redraws the first four
 * slots of the selectable image group. One UI-thread task is posted, and only after every copy
 * returns. So any exception, including a null target file caught by the !! checks, skips all four
 * redraws.
 */
package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup
import java.util.ArrayList

import timber.log.Timber

class CopyFourPhotosThread(private val activity: TakePhotoActivity, private val defaultPhotos: ArrayList<*>) : Thread() {
    override fun run() {
        super.run()
        try {
            // Each element is appended to the base URL through its toString. At least four
            // elements are required; fewer throw an index error that the catch logs.
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[0]}", activity.firstPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[1]}", activity.secondPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[2]}", activity.thirdPhotoFileCompressed!!)
            activity.copyPhoneFile("https://photos.example/taiyuan/${defaultPhotos[3]}", activity.fourPhotoFileCompressed!!)
            // Views may only be touched on the main thread, so the redraws are posted there once
            // the blocking copies are done.
            activity.runOnUiThread(Runnable {
                // 设置第一张图
                activity.imgSign1 = ObjectKey(System.currentTimeMillis())
                // Each slot gets a fresh time-based ObjectKey, so Glide treats the rewritten file
                // as new content rather than reusing its cached image for that path.
                activity.setPic(activity.imgSign1, activity.firstPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage())
                // 设置第二张图
                activity.imgSign2 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign2, activity.secondPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage())
                // 设置第三张图
                activity.imgSign3 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign3, activity.thirdPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage())
                // 设置第四张图
                activity.imgSign4 = ObjectKey(System.currentTimeMillis())
                activity.setPic(activity.imgSign4, activity.fourPhotoFileCompressed, activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage())
            })
        } catch (ex: Exception) {
            Timber.e(ex, "Copying the four photos failed")
        }
    }
}
