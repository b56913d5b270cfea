/*
 * Opens a full-screen preview of the second compressed photo, with the transition starting from
 * the tapped image view, and stores the viewer in secondViewer.
 */
package com.ks.lion.ui.photo

import android.widget.ImageView
import com.ks.lion.GlideApp
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.io.File

/**
 * 第二张图片专用预览器
 */
class SecondPhotoViewer(private val activity: TakePhotoActivity) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // Smart casts don't apply to the activity's mutable property, hence the !!. A null file,
        // or one not on disk, shows nothing.
        if (activity.secondPhotoFileCompressed != null && activity.secondPhotoFileCompressed!!.exists()) {
            activity.secondViewer =
                StfalconImageViewer.Builder<File>(
                    activity,
                    arrayOf(activity.secondPhotoFileCompressed),
                    object : ImageLoader<File?> {
                        override fun loadImage(imageView: ImageView, image: File?) {
                            // This uses imgSign2, set by the copy threads when they redraw slot
                            // two. If it is still null when loading, the !! throws.
                            GlideApp.with(activity)
                                .load(image)
                                .signature(activity.imgSign2!!)
                                .into(imageView)
                        }
                    })
                    .withTransitionFrom(iv)
                    .show()
        }
    }

}
