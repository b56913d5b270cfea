/*
 * Declares a class built from a weak reference to a TextureView, with only a private constructor.
 */
package com.ks.lion.ui.photo

import android.view.TextureView

import java.lang.ref.WeakReference

class AutoFitPreviewBuilder private constructor(viewFinderRef: WeakReference<TextureView>) {
}
