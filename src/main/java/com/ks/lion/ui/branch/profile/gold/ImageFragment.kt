/*
 * Shows a single image from a URL. newInstance stores the URL in the fragment arguments,
 * onCreateView inflates fragment_image, and onActivityCreated loads the URL into imagePhoto with
 * GlideApp. The fragment must be built through newInstance, because without arguments no image is
 * loaded.
 */
package com.ks.lion.ui.branch.profile.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.ks.lion.GlideApp
import com.ks.lion.R

class ImageFragment : Fragment() {

    companion object {
        var TAG = ImageFragment::class.java.canonicalName!!
        var ARG_IMAGE_URL = "arg_image_url"

        /**
         * Keeping the URL in arguments lets it survive fragment recreation, unlike a constructor
         * parameter.
         */
        fun newInstance(url: String) = ImageFragment().apply {
            arguments = bundleOf(ARG_IMAGE_URL to url)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments are null, the load is skipped and the view stays empty.
        arguments?.apply {
            // The view exists here because onCreateView has already returned, so requireView
            // succeeds.
            GlideApp.with(activity!!).load(getString(ARG_IMAGE_URL)).into(requireView().findViewById<ImageView>(R.id.imagePhoto))
        }
    }
}
