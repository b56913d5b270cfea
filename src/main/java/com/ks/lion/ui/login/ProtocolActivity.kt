/*
 * Shows the platform service agreement from a bundled HTML asset in a JavaScript-enabled web view
 * and reports the user's acceptance back to the caller. onCreate sets up the toolbar and the web
 * view, wires a progress bar to page loading, and loads the asset last. agree puts a true flag
 * into a result Intent and closes the screen, so a caller that started it for a result reads
 * acceptance there.
 */
package com.ks.lion.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.ks.common.utils.SystemUtils
import com.ks.common.widgets.LollipopFixedWebView
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.web.WebInterface
import com.ks.lion.widgets.XToolbar

class ProtocolActivity : BaseActivity() {

    companion object {
        /**
         * Extra key the caller reads from the result Intent; only this class can reassign it.
         */
        var KEY_IS_AGREE_PROTOCOL = "_key_is_agree_protocol"
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_protocol)
        val toolbar: XToolbar = findViewById(R.id.toolbar)
        toolbar.init(this).setTitle("平台服务协议")

        findViewById<LollipopFixedWebView>(R.id.web_view).settings.javaScriptEnabled = true
        // Passing true also drops disk-cached files, so each opening loads the page's resources
        // anew.
        findViewById<LollipopFixedWebView>(R.id.web_view).clearCache(true)

        // The page's JavaScript reaches WebInterface under the name "Native".
        findViewById<LollipopFixedWebView>(R.id.web_view).addJavascriptInterface(
            WebInterface(findViewById(R.id.web_view), this), "Native"
        )

        findViewById<LollipopFixedWebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Returns early when the layout has no progress bar, avoiding a null dereference
                // below.
                if (findViewById<ProgressBar>(R.id.progress_bar) == null) {
                    return
                }
                // Any value below 100 shows the bar again, for example after a reload once it was
                // hidden; at 100 the final value is set first and then the bar is hidden.
                if (newProgress < 100) {
                    if (findViewById<ProgressBar>(R.id.progress_bar).visibility == View.GONE) {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    }
                }
                findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                }
            }
        }
        findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl("file:///android_asset/protocol.html")
    }

    /**
     * The result always carries true under KEY_IS_AGREE_PROTOCOL with RESULT_OK; closing the
     * screen any other way sets no such result here.
     */
    fun agree(v: View) {
        var intent = Intent()
        intent.putExtra(KEY_IS_AGREE_PROTOCOL, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
