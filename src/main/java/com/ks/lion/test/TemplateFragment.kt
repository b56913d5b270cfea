/*
 * Shows a screen inflated from the fragment_finished_waybill layout. Callers create it through
 * newInstance and refresh it by calling updatePage, which runs loadData. The lifecycle overrides
 * only pass through to Fragment, and no state is kept between calls.
 */
package com.ks.lion.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.ks.lion.R
import com.ks.lion.ui.branch.BranchFragment

import kotlin.jvm.JvmStatic

/**
 * 页面模板
 */
class TemplateFragment : Fragment() {

    private fun loadData() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): TemplateFragment {
            return TemplateFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_finished_waybill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * A host can implement this to give the fragment a progress dialog and the BranchFragment
     * root; either may return null.
     */
    interface OnFragmentInteractionListener {
        fun progressDialog():AlertDialog?
        fun getBranchRootPage(): BranchFragment?
        //获取其他页面的引用对象
    }

    fun updatePage() {
        loadData()
    }
}
