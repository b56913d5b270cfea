/*
 * Function object that calls centerCrop on a Glide drawable request, so the image fills its
 * target.
 */
package com.ks.lion.ui.branch.profile.gold

import android.graphics.drawable.Drawable
import com.ks.lion.GlideRequest

internal object RecordFirstImageCenterCrop : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(req: GlideRequest<Drawable>) {
        req.centerCrop()
    }
}
