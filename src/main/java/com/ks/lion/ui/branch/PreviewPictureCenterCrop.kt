/*
 * Function object that applies centerCrop to the Glide drawable request it receives.
 */
package com.ks.lion.ui.branch

import android.graphics.drawable.Drawable
import com.ks.lion.GlideRequest

internal object PreviewPictureCenterCrop : (GlideRequest<Drawable>) -> Unit {
  override fun invoke(request: GlideRequest<Drawable>) {
    request.centerCrop()
  }
}
