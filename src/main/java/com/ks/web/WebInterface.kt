/*
 * Bridge object for page scripts; its one JavaScript-callable method forwards to
 * SystemUtils.openSettings with the activity.
 */
package com.ks.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ks.common.utils.SystemUtils

/**
 *  H5通信接口
 */
class WebInterface(private val webView: WebView, private val activity: Activity?) {

    @JavascriptInterface
    fun openSettings(){
        SystemUtils.openSettings(activity)
    }
}
