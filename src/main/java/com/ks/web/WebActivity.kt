/*
 * Hosts a WebFragment that loads the URL passed through start(), and acts as that fragment's
 * listener for page titles and settings requests. start() puts the URL into the intent, and
 * onCreate reads it back and adds the fragment to the container. Back presses first walk back
 * through the web view's history, and only leave the activity when no history is left. A confirm
 * button is shown only for the bundled protocol page.
 */
package com.ks.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ks.common.R
import com.ks.common.utils.SystemUtils
import com.ks.re_common.CommonConstants
import com.ks.re_common.base.CommonToolbar

class WebActivity : AppCompatActivity(), WebFragment.OnFragmentInteractionListener {

    private var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.web_activity_web)

        findViewById<CommonToolbar>(R.id.toolbar).init(this).setTitle("")
        findViewById<CommonToolbar>(R.id.toolbar).webCloseButton()?.setOnClickListener { finish() }
        // The close button stays hidden until the user has stepped back inside the web view at
        // least once; onBackPressed reveals it.
        findViewById<CommonToolbar>(R.id.toolbar).webCloseButton()?.visibility = View.INVISIBLE

        url = intent.getStringExtra(EXTRA_WEB_URL)

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, WebFragment.newInstance(url))
            .commit()

        val btnProtocolConfirm: Button = findViewById(R.id.btn_protocol_confirm)
        val btnProtocolConfirmContainer: FrameLayout = findViewById(R.id.btn_protocol_confirm_container)

        // Only this exact asset URL shows the confirm button, which acts like a back press; any
        // other string, including null, hides it.
        if (url == "file:///android_asset/protocol.html") {
            btnProtocolConfirmContainer.visibility = View.VISIBLE
            btnProtocolConfirm.setOnClickListener {
                onBackPressed()
            }
        } else {
            btnProtocolConfirmContainer.visibility = View.GONE
        }

    }

    override fun setPageTitle(title: String?) {
        findViewById<CommonToolbar>(R.id.toolbar).setTitle(title)
    }

    override fun openSettings() {
        SystemUtils.openSettings(this)
    }

    override fun onBackPressed() {
        val fmt = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The container may hold no fragment or some other fragment, so the cast falls back to
        // null and the default back behaviour runs.
        val webViewFmt = if (fmt is WebFragment) fmt else null
        val webView = webViewFmt?.webView

        if (webViewFmt != null && webView != null && webView.canGoBack()){
            webView.goBack()
            findViewById<CommonToolbar>(R.id.toolbar).webCloseButton()?.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        private val EXTRA_WEB_URL = CommonConstants.APPLICATION_ID + ".EXTRA_WEB_URL"

        fun start(context: Context?, url: String?) {
            // A null URL starts nothing; a null context builds the intent but starts nothing
            // either.
            if (url == null) return

            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_WEB_URL, url)
            context?.startActivity(intent)
        }

    }
}
