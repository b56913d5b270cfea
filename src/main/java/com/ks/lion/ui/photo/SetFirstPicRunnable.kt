/*
 * Shows the first slot's compressed photo. It assigns a fresh time-based imgSign1 Glide signature
 * first, so setPic receives the new key, the stored file and the first image view.
 */
package com.ks.lion.ui.photo

import com.bumptech.glide.signature.ObjectKey
import com.ks.lion.R
import com.ks.lion.widgets.SelectableImageViewGroup

class SetFirstPicRunnable(private val task: CopyFivePhotosThread): Runnable {
    override fun run() {
        task.activity.imgSign1 = ObjectKey(System.currentTimeMillis())

        task.activity.setPic(
            task.activity.imgSign1,
            task.activity.firstPhotoFileCompressed,
            task.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage()
        )
    }

}
