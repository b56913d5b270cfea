/*
 * Exposes one JavaScript-callable method that forwards to SystemUtils.openSettings with the given
 * activity.
 */
package com.ks.lion.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ks.common.utils.SystemUtils

class WebInterface(private val webView: WebView, private val activity: Activity?) {

    @JavascriptInterface
    fun openSettings() {
        SystemUtils.openSettings(activity)
    }
}
