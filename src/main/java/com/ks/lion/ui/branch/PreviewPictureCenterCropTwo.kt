/*
 * A separate singleton that does the same thing: it applies centerCrop to the request.
 */
package com.ks.lion.ui.branch

import android.graphics.drawable.Drawable
import com.ks.lion.GlideRequest

internal object PreviewPictureCenterCropTwo : (GlideRequest<Drawable>) -> Unit {
  override fun invoke(request: GlideRequest<Drawable>) {
    request.centerCrop()
  }
}
