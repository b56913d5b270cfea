/*
 * Shows a titled web page, such as a service agreement, and can report back that the user agreed.
 * start launches the page for a result, passing the title, URL, request code and agree-button flag
 * as extras. onCreate reads those extras, enables JavaScript, clears the cache, exposes a
 * WebInterface to page script as Native, and drives a progress bar from load progress. agree
 * returns RESULT_OK with KEY_IS_AGREE_PROTOCOL set to true and closes the page.
 */
package com.ks.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ks.account.R
import com.ks.common.utils.SystemUtils
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.ext.setVisible
import com.ks.web.WebInterface
import kotlinx.android.synthetic.main.acc_activity_web_protocol.*

class WebActivity : CommonBaseActivity() {

    private var title: String? = ""
    private var url: String? = ""
    private var requestCode: Int = 0
    private var isShowAgreeBtn = false

    override fun trackPageTitle(): String {
        return title ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.acc_activity_web_protocol)
        title = intent.getStringExtra(KEY_TITLE)
        url = intent.getStringExtra(KEY_URL)
        requestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0)
        isShowAgreeBtn = intent.getBooleanExtra(KEY_IS_SHOW_AGREE_BTN, false)

        toolbar.init(this).setTitle(title)

        btn_agree.setVisible(isShowAgreeBtn)

        web_view.apply {
            val webSettings = web_view.settings
            webSettings.apply {
                javaScriptEnabled = true
            }
            web_view.clearCache(true)
            // Inside apply, this refers to the WebView, so WebInterface receives the view and the
            // activity. Page JavaScript reaches the interface through the name Native.
            web_view.addJavascriptInterface(WebInterface(this, this@WebActivity), "Native")
            webChromeClient = object : WebChromeClient() {
                // The bar shows while progress is under 100 and hides at 100. A value of 40 makes
                // it visible at 40, and a value of 100 fills it and then hides it.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {//进度条
                    // The callback returns early if the synthetic lookup finds no progress bar.
                    if (progress_bar == null) return
                    if (newProgress < 100) {
                        if (progress_bar.visibility == View.GONE) {
                            progress_bar.visibility = View.VISIBLE
                        }
                    }
                    progress_bar.progress = newProgress
                    if (newProgress == 100) {
                        progress_bar.visibility = View.GONE
                    }
                }
            }
        }

        web_view.loadUrl(url)

    }

    fun agree(v: View) {
        val intent = Intent()
        intent.putExtra(KEY_IS_AGREE_PROTOCOL, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        val KEY_TITLE = "key_title"
        val KEY_URL = "key_url"
        val KEY_REQUEST_CODE = "key_request_code"
        val KEY_IS_SHOW_AGREE_BTN = "key_is_show_agree_btn"
        /** 是否同意了服务协议  */
        val KEY_IS_AGREE_PROTOCOL = "_key_is_agree_protocol"

        fun start(context: Activity?, title: String?, url: String?, requestCode: Int, isShowAgreeBtn: Boolean = false) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_REQUEST_CODE, requestCode)
            intent.putExtra(KEY_IS_SHOW_AGREE_BTN, isShowAgreeBtn)
            // With a null context nothing is started. Otherwise the result comes back to the
            // caller's onActivityResult under requestCode.
            context?.startActivityForResult(intent, requestCode)

        }
    }
}
