/*
 * Shows a screen that describes goods size categories. The factory packs a list of goods type
 * items into the fragment arguments, onCreate reads them back into goodsTypes, and onViewCreated
 * then sets up the toolbar and fills four size panels from that list. A panel is made visible only
 * when an item's type string matches it. An empty or missing list makes all four panels visible
 * with no text set here. The back button and the confirm button both finish the host activity.
 */
package com.ks.lion.ui.billing.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.widgets.ImageTextDetailView
import com.ks.lion.widgets.XToolbar
import dagger.android.support.DaggerFragment

class GoodsSizeStandardFragment : DaggerFragment() {

    companion object {

        /**
         * Argument key shared by newInstance when storing the list and by onCreate when reading it
         * back.
         */
        const val EXT_GOODS_TYPES = "ext_goods_types"

        @JvmStatic
        fun newInstance(goodsTypes: ArrayList<GoodsTypeResponse.Item>): GoodsSizeStandardFragment {
            return GoodsSizeStandardFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXT_GOODS_TYPES, goodsTypes)
                }
            }
        }
    }

    /**
     * Nullable because onCreate overwrites it with the bundle lookup, which can yield null; it
     * stays an empty list when no arguments were set.
     */
    var goodsTypes: ArrayList<GoodsTypeResponse.Item>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack the key, goodsTypes becomes null; initToolbar treats null
        // and empty the same way.
        arguments?.let { goodsTypes = it.getParcelableArrayList(EXT_GOODS_TYPES) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_goods_size_standard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreate, because initToolbar calls requireView(), which
        // throws until onCreateView has returned a view.
        initToolbar()
        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Besides the toolbar, this also fills the size panels from goodsTypes.
     */
    private fun initToolbar() {
        // Inside run, this is the activity passed to init; the step is skipped if the fragment is
        // detached.
        activity?.run {
            requireView().findViewById<XToolbar>(R.id.toolbar)
                .init(this)
                .setTitle(getString(R.string.string_goods_size_standard))
        }
        requireView().findViewById<XToolbar>(R.id.toolbar).apply {
            setTitleColor(R.color.color_403D46)
            // The qualified this is needed because inside apply, this refers to the toolbar.
            backButton.setOnClickListener { this@GoodsSizeStandardFragment.activity?.finish() }
        }
        // Without data from the server, show all default size descriptions
        if (goodsTypes.isNullOrEmpty()) {
            // All four panels become visible but keep their text from the layout, since nothing is
            // assigned in this branch.
            requireView().findViewById<ImageTextDetailView>(R.id.idvSmall).setVisible(true)
            requireView().findViewById<ImageTextDetailView>(R.id.idvMiddle).setVisible(true)
            requireView().findViewById<ImageTextDetailView>(R.id.idvBig).setVisible(true)
            requireView().findViewById<ImageTextDetailView>(R.id.idvSuperBig).setVisible(true)
            return
        }
        // The !! is needed because goodsTypes is a var, so the null check above cannot smart-cast
        // it.
        goodsTypes!!.forEach {
            // Only exact type strings match, and other types are skipped. If two items share a
            // type, the later one's name, summary and description overwrite the earlier one's.
            if (TextUtils.equals(it.type, "small_goods")) {
                requireView().findViewById<ImageTextDetailView>(R.id.idvSmall).setVisible(true)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSmall).setTitle(it.name)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSmall)
                    .setDetail(it.summary)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSmall)
                    .setRemark(it.description)
            } else if (TextUtils.equals(it.type, "middle_goods")) {
                requireView().findViewById<ImageTextDetailView>(R.id.idvMiddle).setVisible(true)
                requireView().findViewById<ImageTextDetailView>(R.id.idvMiddle).setTitle(it.name)
                requireView().findViewById<ImageTextDetailView>(R.id.idvMiddle)
                    .setDetail(it.summary)
                requireView().findViewById<ImageTextDetailView>(R.id.idvMiddle)
                    .setRemark(it.description)
            } else if (TextUtils.equals(it.type, "big_goods")) {
                requireView().findViewById<ImageTextDetailView>(R.id.idvBig).setVisible(true)
                requireView().findViewById<ImageTextDetailView>(R.id.idvBig).setTitle(it.name)
                requireView().findViewById<ImageTextDetailView>(R.id.idvBig)
                    .setDetail(it.summary)
                requireView().findViewById<ImageTextDetailView>(R.id.idvBig)
                    .setRemark(it.description)
            } else if (TextUtils.equals(it.type, "super_big_goods")) {
                requireView().findViewById<ImageTextDetailView>(R.id.idvSuperBig).setVisible(true)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSuperBig)
                    .setTitle(it.name)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSuperBig)
                    .setDetail(it.summary)
                requireView().findViewById<ImageTextDetailView>(R.id.idvSuperBig)
                    .setRemark(it.description)
            }
        }

    }
}
