/*
 * Shows a WebView that loads the URL given to newInstance() and reports page titles to the hosting
 * activity. newInstance stores the URL in the arguments, and onCreate copies it into requestUrl.
 * onViewCreated then configures the WebView before loading that URL: JavaScript on, cache cleared,
 * a WebInterface exposed to scripts, and clients for titles and progress. The host must implement
 * OnFragmentInteractionListener, which onAttach enforces and onDetach clears.
 */
package com.ks.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.ks.common.R

/**
 * 加载网页
 *  Fragment - WebView - JS - Native
 */
class WebFragment : Fragment() {

    private var listener: OnFragmentInteractionListener? = null
    private var requestUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; without them requestUrl stays null.
        arguments?.let {
            requestUrl = it.getString(ARG_URL)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.web_fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        // Passing true removes the disk cache files as well as the in-memory cache before the page
        // loads.
        requireView().findViewById<WebView>(R.id.web_view).clearCache(true)
        val jsInterface = WebInterface(requireView().findViewById(R.id.web_view), activity)
        // Page scripts reach the bridge through the global object named Native, for example
        // Native.openSettings().
        requireView().findViewById<WebView>(R.id.web_view).addJavascriptInterface(jsInterface, "Native")
        requireView().findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                // Each finished load pushes the page's title to the host toolbar; once detached,
                // listener is null and nothing happens.
                listener?.setPageTitle(view?.title)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets this WebView load every link itself rather than handing it
                // to another app.
                return false
            }
        }
        requireView().findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Looked up on every callback; it is null when the fragment's view is gone, and
                // the update is then skipped.
                val progressBar = this@WebFragment.view?.findViewById<ProgressBar>(R.id.progress_bar)
                if (progressBar == null) {
                    return
                }
                // Example: at 40 the bar is made visible and set to 40; at 100 it is set to 100
                // and then hidden again.
                if (newProgress < 100) {
                    if (progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                    }
                }
                progressBar.progress = newProgress
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
            }
        }
        requireView().findViewById<WebView>(R.id.web_view).loadUrl(requestUrl)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Failing at attach time means callbacks can call the listener without a host type
            // check.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Found through requireView on every access, so it only works while the fragment's view
     * exists.
     */
    val webView: WebView get() = requireView().findViewById(R.id.web_view)

    interface OnFragmentInteractionListener{
        fun openSettings()
        fun setPageTitle(title: String?)
    }

    companion object {

        private const val ARG_URL = "arg_url"

        @JvmStatic
        fun newInstance(url: String?) = WebFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
            }
        }
    }
}
