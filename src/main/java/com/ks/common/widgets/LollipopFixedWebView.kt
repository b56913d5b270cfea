package com.ks.common.widgets

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A [WebView] that is created with a configuration context on Lollipop (API 21/22).
 */
class LollipopFixedWebView : WebView {

    constructor(
        context: Context
    ) : super(getFixedContext(context))

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(getFixedContext(context), attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(getFixedContext(context), attrs, defStyleAttr)

    /**
     * The four-argument WebView constructor exists only from API 21.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes)

    /**
     * Every constructor passes its context through here, so the API 21/22 handling applies however
     * the view is created.
     */
    companion object {
        fun getFixedContext(context: Context): Context {
            // On API 21/22 the WebView gets a context built from a fresh Configuration
            return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The view gets a new context with a default Configuration. On other API levels
                // the caller's context is used unchanged.
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
