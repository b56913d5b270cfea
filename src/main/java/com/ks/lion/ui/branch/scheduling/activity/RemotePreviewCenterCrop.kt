/*
 * Singleton Glide option function that center-crops each drawable request passed to it.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.graphics.drawable.Drawable
import com.ks.lion.GlideRequest

private object RemotePreviewCenterCrop : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(it: GlideRequest<Drawable>) {
        it.centerCrop()
    }
}
