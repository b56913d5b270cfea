/*
 * Shows a URL passed by intent extra inside a WebFragment under a toolbar. start builds the intent
 * and skips null URLs, and onCreate reads the extra and adds the fragment. Back presses first step
 * through the web view's history, revealing the close button, before finishing the activity. The
 * fragment reports page titles and settings requests back through the listener interface this
 * activity implements.
 */
package com.ks.lion.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : AppCompatActivity(), WebFragment.OnFragmentInteractionListener {

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_web)
        toolbar.init(this).setTitle("")

        toolbar.webCloseButton()?.setOnClickListener {
            finish()
        }
        // The close button stays hidden until the user has gone back at least once in the page
        // history.
        toolbar.webCloseButton()?.visibility = View.INVISIBLE

        url = intent.getStringExtra(EXTRA_WEB_URL)
        supportFragmentManager.beginTransaction()
            .add(R.id.vg_container, WebFragment.newInstance(url)).commit()
        // The confirm bar shows only for the bundled protocol page, where confirming acts like
        // pressing back.
        btn_protocol_confirm_container.visibility =
            if (url == "file:///android_asset/protocol.html") {
                btn_protocol_confirm.setOnClickListener {
                    onBackPressed()
                }
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onBackPressed() {
        val webFragment = supportFragmentManager.findFragmentById(R.id.vg_container) as? WebFragment
        val webView = webFragment?.getWebView()
        if (webFragment != null && webView != null && webView.canGoBack()) {
            webView.goBack()
            // After any step back, the close button stays visible and finishes the activity
            // directly.
            toolbar.webCloseButton()?.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun setPageTitle(title: String?) {
        toolbar.setTitle(title)
    }

    override fun openSettings() {
        SystemUtils.openSettings(this)
    }

    companion object {
        private const val EXTRA_WEB_URL = "com.ks.lion.EXTRA_WEB_URL"
        fun start(context: Context?, url: String?) {
            if (url == null) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_WEB_URL, url)
            context?.startActivity(intent)
        }
    }
}
