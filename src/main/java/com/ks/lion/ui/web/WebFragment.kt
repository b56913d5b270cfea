/*
 * Hosts a WebView that loads the URL stored in its arguments by newInstance. onViewCreated enables
 * JavaScript, clears the cache, exposes a WebInterface to pages as "Native", keeps navigation
 * inside the view and drives a progress bar. Finished pages pass their title to the host activity,
 * which must implement OnFragmentInteractionListener or attaching fails. The host reaches the web
 * view through getWebView for back navigation.
 */
package com.ks.lion.ui.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ks.lion.R
import kotlinx.android.synthetic.main.fragment_web.view.*

/**
 * A simple [Fragment] subclass.
 * Use the [WebFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WebFragment : Fragment() {

    private var requestUrl: String? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requestUrl = it.getString(ARG_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every setting and client below is applied before loadUrl at the end, so the first page
        // already gets them.
        requireView().web_view.settings.javaScriptEnabled = true
        requireView().web_view.clearCache(true)
        requireView().web_view.addJavascriptInterface(
            WebInterface(
                requireView().web_view,
                activity
            ), "Native"
        )
        requireView().web_view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.setPageTitle(view?.title)
            }
        }

        requireView().web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress can arrive after the fragment's view is gone, and then the update is
                // dropped.
                val progressBar = this@WebFragment.view?.progress_bar ?: return
                // For example, 40 shows the bar and sets it to 40, while 100 sets 100 and then
                // hides it.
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
        requireView().web_view.loadUrl(requestUrl)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener fails at once with a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach reach no activity.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun setPageTitle(title: String?)
        fun openSettings()
    }

    // Throws if called before the view exists or after it is destroyed, since it goes through
    // requireView.
    fun getWebView() = requireView().findViewById<WebView>(R.id.web_view)

    companion object {
        private const val ARG_URL = "arg_url"

        @JvmStatic
        fun newInstance(url: String?) =
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
