/*
 * Opens a full-screen preview of the first compressed photo, with the transition starting from the
 * tapped image view, and keeps the viewer in firstViewer.
 */
package com.ks.lion.ui.photo

import android.widget.ImageView
import com.ks.lion.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/**
 * 第一张图片专用预览器
 */
class FirstPhotoViewer(private val activity: TakePhotoActivity) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // The mutable property of the activity can't be smart-cast, so !! follows the check. If no
        // file exists yet, a tap does nothing.
        if (activity.firstPhotoFileCompressed != null && activity.firstPhotoFileCompressed!!.exists()) {
            activity.firstViewer =
                StfalconImageViewer.Builder<File>(
                    activity,
                    arrayOf(activity.firstPhotoFileCompressed),
                    object : ImageLoader<File?> {
                        override fun loadImage(imageView: ImageView, image: File?) {
                            // This loads with imgSign1, the key the copy threads set on redraw. It
                            // must be non-null here, or the !! throws.
                            GlideApp.with(activity)
                                .load(image)
                                .signature(activity.imgSign1!!)
                                .into(imageView)
                        }
                    })
                    .withTransitionFrom(iv)
                    .show()
        }
    }

}
