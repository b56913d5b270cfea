/*
 * Runs on a background thread. It copies five default photos, each fetched by appending a name
 * from defaultPhotos to a fixed base address, into the activity's five compressed photo files. It
 * then posts to the UI thread to show them in the five slots of the selectable image group. Before
 * each setPic, a slot gets a fresh time-based ObjectKey signature so Glide treats the file as new
 * rather than reusing a cached image. An exception ends the thread silently, for example a null
 * file reference or fewer than five names.
 */
package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup

class CopyFivePhotosThread(val activity: TakePhotoActivity, val defaultPhotos: ArrayList<String>) :
    Thread() {

    override fun run() {
        super.run()
        // The copies run in order, so a failure in any of them skips the remaining copies and the
        // whole UI update.
        try {
            activity.copyPhoneFile(
                "https://photos.example/taiyuan/"
                        + defaultPhotos[0], activity.firstPhotoFileCompressed!!
            )
            activity.copyPhoneFile(
                "https://photos.example/taiyuan/"
                        + defaultPhotos[1], activity.secondPhotoFileCompressed!!
            )
            activity.copyPhoneFile(
                "https://photos.example/taiyuan/"
                        + defaultPhotos[2], activity.thirdPhotoFileCompressed!!
            )
            activity.copyPhoneFile(
                "https://photos.example/taiyuan/"
                        + defaultPhotos[3], activity.fourPhotoFileCompressed!!
            )
            activity.copyPhoneFile(
                "https://photos.example/taiyuan/"
                        + defaultPhotos[4], activity.fivePhotoFileCompressed!!
            )

            // Views may only be touched on the UI thread. Exceptions thrown inside this block
            // happen later on that thread and are not caught by the surrounding try.
            activity.runOnUiThread {
                activity.imgSign1 = ObjectKey(System.currentTimeMillis())
                activity.setPic(
                    activity.imgSign1,
                    activity.firstPhotoFileCompressed,
                    activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .firstImage()
                )
                activity.imgSign2 = ObjectKey(System.currentTimeMillis())
                activity.setPic(
                    activity.imgSign2,
                    activity.secondPhotoFileCompressed,
                    activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .secondImage()
                )
                activity.imgSign3 = ObjectKey(System.currentTimeMillis())
                activity.setPic(
                    activity.imgSign3,
                    activity.thirdPhotoFileCompressed,
                    activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .thirdImage()
                )
                activity.imgSign4 = ObjectKey(System.currentTimeMillis())
                activity.setPic(
                    activity.imgSign4,
                    activity.fourPhotoFileCompressed,
                    activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .fourImage()
                )
                activity.imgSign5 = ObjectKey(System.currentTimeMillis())
                activity.setPic(
                    activity.imgSign5,
                    activity.fivePhotoFileCompressed,
                    activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .fiveImage()
                )
            }
        } catch (e: Exception) {
            // failures while copying the default photos are ignored
        }
    }
}
