/*
 * Opens a full-screen preview of the fifth compressed photo, animating from the tapped image view,
 * and stores the viewer on the activity.
 */
package com.ks.lion.ui.photo

import android.widget.ImageView
import com.ks.lion.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/**
 * 第五张图片专用预览器
 */
class FifthPhotoViewer(private val activity: TakePhotoActivity) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // A property of another object can't be smart-cast, hence the !!. A null or
        // not-yet-written file opens nothing.
        if (activity.fivePhotoFileCompressed != null && activity.fivePhotoFileCompressed!!.exists()) {
            activity.fiveViewer =
                StfalconImageViewer.Builder<File>(
                    activity,
                    arrayOf(activity.fivePhotoFileCompressed),
                    object : ImageLoader<File?> {
                        override fun loadImage(imageView: ImageView, image: File?) {
                            // imgSign5 must be non-null by the time the image loads, or the !!
                            // throws.
                            GlideApp.with(activity)
                                .load(image)
                                .signature(activity.imgSign5!!)
                                .into(imageView)
                        }
                    })
                    .withTransitionFrom(iv)
                    .show()
        }
    }

}
