/*
 * Opens a full-screen preview of the third compressed photo, with the transition starting from the
 * tapped image view, and stores the viewer in thirdViewer.
 */
package com.ks.lion.ui.photo

import android.widget.ImageView
import com.ks.lion.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/**
 * 第三张图片专用预览器
 */
class ThirdPhotoViewer(private val activity: TakePhotoActivity) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // The activity's property is mutable, so it can't be smart-cast and needs !! after the
        // check. Without a file on disk, nothing opens.
        if (activity.thirdPhotoFileCompressed != null && activity.thirdPhotoFileCompressed!!.exists()) {
            activity.thirdViewer =
                StfalconImageViewer.Builder<File>(
                    activity,
                    arrayOf(activity.thirdPhotoFileCompressed),
                    object : ImageLoader<File?> {
                        override fun loadImage(imageView: ImageView, image: File?) {
                            // This loads with imgSign3, the key the three- and four-photo copy
                            // threads set for slot three. It must be non-null here, or the !!
                            // throws.
                            GlideApp.with(activity)
                                .load(image)
                                .signature(activity.imgSign3!!)
                                .into(imageView)
                        }
                    })
                    .withTransitionFrom(iv)
                    .show()
        }
    }

}
