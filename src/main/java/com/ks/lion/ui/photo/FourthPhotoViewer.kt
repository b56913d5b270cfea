/*
 * Opens a full-screen preview of the fourth compressed photo, with the transition starting from
 * the tapped image view, and keeps the viewer in fourViewer.
 */
package com.ks.lion.ui.photo

import android.widget.ImageView
import com.ks.lion.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/**
 * 第四张图片专用预览器
 */
class FourthPhotoViewer(private val activity: TakePhotoActivity) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // The !! is needed because another object's mutable property can't be smart-cast. A null
        // or missing file leaves the tap without effect.
        if (activity.fourPhotoFileCompressed != null && activity.fourPhotoFileCompressed!!.exists()) {
            activity.fourViewer =
                StfalconImageViewer.Builder<File>(
                    activity,
                    arrayOf(activity.fourPhotoFileCompressed),
                    object : ImageLoader<File?> {
                        override fun loadImage(imageView: ImageView, image: File?) {
                            // This shares imgSign4 with the thumbnail, which the four-photo copy
                            // thread sets. The key must be non-null when loading, or the !!
                            // throws.
                            GlideApp.with(activity)
                                .load(image)
                                .signature(activity.imgSign4!!)
                                .into(imageView)
                        }
                    })
                    .withTransitionFrom(iv)
                    .show()
        }
    }

}
