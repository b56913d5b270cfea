/*
 * Defines a page with no behaviour of its own: it inflates fragment_test, does nothing on refresh
 * and never reports itself as the current page. newInstance always attaches an empty argument
 * Bundle, and onCreate reads the arguments without using them.
 */
package com.ks.lion.ui.branch.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ks.lion.BaseFragment
import com.ks.lion.R
import kotlin.jvm.JvmStatic

class TestFragment : BaseFragment() {

    override fun currentPageIsMe(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_test, container, false)
    }

    override fun onStartRefresh() {
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TestFragment().apply {
                // An empty Bundle means arguments is non-null even though no keys are set.
                arguments = Bundle()
            }
    }
}
