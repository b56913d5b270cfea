package com.ks.lion

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Its only role is to have the generated API (GlideApp, GlideRequests,
 * GlideRequest, GlideOptions) in this package; Glide's defaults are kept.
 */
@GlideModule
class LionAppGlideModule : AppGlideModule()
