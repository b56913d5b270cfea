/*
 * Shows a bottom-sheet dialog where the user sets piece counts for up to four goods size classes,
 * and hands the edited list back through an Observable. The companion's show puts the current size
 * list and the goods types into the arguments, shows the dialog and returns the stream from the
 * shared resultHelper. setupView reads the size list back through copyOf, which calls copy() on
 * each element, shows the input views for the given types and wires their events to setGoodsCount.
 * Confirm emits the working list and dismisses the dialog, and every destroyed view notifies
 * close.
 */
package com.ks.lion.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.billing.activity.GoodsSizeStandardActivity
import com.ks.lion.ui.billing.data.GoodsSizeInfo
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.utils.ResultSubjectHelper
import com.ks.lion.widgets.GoodsSizeInputView
import com.ks.lion.widgets.ItemAddEvent
import com.ks.lion.widgets.ItemChangeEvent
import com.ks.lion.widgets.ItemClickEvent
import com.ks.lion.widgets.ItemMinusEvent
import io.reactivex.Observable

class SizeChooseDialog : BottomSheetDialogFragment(){
    /**
     * The nullable types match getParcelableArrayList, which gives null for a missing key.
     * setupView later replaces this list with the copied one.
     */
    private var selectedGoodsSizeList: ArrayList<GoodsSizeInfo>? = ArrayList()
    private var goodsTypes: ArrayList<GoodsTypeResponse.Item>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their empty defaults.
        arguments?.let {
            selectedGoodsSizeList = it.getParcelableArrayList(ARG_GOODS_SIZE_LIST)
            goodsTypes = it.getParcelableArrayList(ARG_GOODS_TYPE_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_pieces_number_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // The as? cast skips the call when the parent is null or is not a ViewGroup.
        view?.parent.let {
            (it as? ViewGroup)?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // resultHelper lives in the companion object, so close is signalled on the one shared
        // helper each time the view goes, including after a confirm.
        resultHelper.notifyClose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches no longer close the sheet, so only btnClose and
        // btnConfirm dismiss it.
        isCancelable = false
    }

    private fun setupView() {
        // Count edits then change only this copied list. If the argument is missing, the list is
        // null and later count writes and clears do nothing.
        selectedGoodsSizeList = arguments?.getParcelableArrayList<GoodsSizeInfo>(ARG_GOODS_SIZE_LIST)
            ?.let(::copyOf)
        selectedGoodsSizeList?.let {
            // initNumber reads indexes 0 to 3, so the list needs at least four items.
            initNumber(it)
        }

        // All four views send plus, minus and change events to setGoodsCount, and the event's
        // position picks the list index.
        requireView().findViewById<GoodsSizeInputView>(R.id.layout_small).apply {
            setOnItemPlusListener(::setGoodsCount)
            setOnItemMinusListener(::setGoodsCount)
            setOnItemChangeListener(::setGoodsCount)
        }

        requireView().findViewById<GoodsSizeInputView>(R.id.layout_middle).apply {
            setOnItemPlusListener(::setGoodsCount)
            setOnItemMinusListener(::setGoodsCount)
            setOnItemChangeListener(::setGoodsCount)
        }

        requireView().findViewById<GoodsSizeInputView>(R.id.layout_big).apply {
            setOnItemPlusListener(::setGoodsCount)
            setOnItemMinusListener(::setGoodsCount)
            setOnItemChangeListener(::setGoodsCount)
        }

        requireView().findViewById<GoodsSizeInputView>(R.id.layout_super).apply {
            setOnItemPlusListener(::setGoodsCount)
            setOnItemMinusListener(::setGoodsCount)
            setOnItemChangeListener(::setGoodsCount)
        }

        // With no types, all four inputs are shown. Otherwise only the views whose type string
        // matches are made visible, and the rest keep their layout visibility. A repeated type
        // just sets the same view visible again.
        if (goodsTypes.isNullOrEmpty()) {
            val small = requireView().findViewById<GoodsSizeInputView>(R.id.layout_small)
            small.setVisible(true)

            val medium = requireView().findViewById<GoodsSizeInputView>(R.id.layout_middle)
            medium.setVisible(true)

            val large = requireView().findViewById<GoodsSizeInputView>(R.id.layout_big)
            large.setVisible(true)

            val superLarge = requireView().findViewById<GoodsSizeInputView>(R.id.layout_super)
            superLarge.setVisible(true)
        } else {
            for (item in goodsTypes!!) {
                if (TextUtils.equals(item.type, "small_goods")) {
                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_small).setVisible(true)
                } else if (TextUtils.equals(item.type, "middle_goods")) {
                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_middle).setVisible(true)

                } else if (TextUtils.equals(item.type, "big_goods")) {
                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_big).setVisible(true)

                } else if (TextUtils.equals(item.type, "super_big_goods")) {
                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_super).setVisible(true)

                }
            }
        }

        requireView()?.findViewById<TextView>(R.id.btnConfirm)?.apply {
            setOnClickListener {
                selectedGoodsSizeList?.let {
                    // Emits nothing if the list is null, but the dialog is still dismissed.
                    resultHelper.notifyResult(it)
                }
                dismiss()
            }
        }

        requireView()?.findViewById<TextView>(R.id.btnClear)?.apply {
            setOnClickListener {
                // Zeroes every count and resets the four views, without emitting or dismissing.
                selectedGoodsSizeList?.let { arrayList ->
                    arrayList.forEach {
                        it.count = 0
                    }

                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_small).initNumber(0)


                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_middle)
                        .initNumber(0)


                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_big)
                        .initNumber(0)

                    requireView().findViewById<GoodsSizeInputView>(R.id.layout_super)
                        .initNumber(0)
                }

            }
        }

        requireView()?.findViewById<ImageView>(R.id.btnClose)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        requireView()?.findViewById<ImageView>(R.id.btnLaunchGoodsSizePage)?.apply {
            setOnClickListener {
                // The same goods types given to show are passed on to the size standard page.
                GoodsSizeStandardActivity.start(this@SizeChooseDialog.context, goodsTypes)
            }
        }
    }

    private fun copyOf(list: ArrayList<GoodsSizeInfo>): ArrayList<GoodsSizeInfo> =
        ArrayList(list.map { it.copy() })

    /**
     * Index 0 feeds small, 1 middle, 2 big and 3 super. A shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun initNumber(list: ArrayList<GoodsSizeInfo>) {
        requireView().findViewById<GoodsSizeInputView>(R.id.layout_small)
            .initNumber(list[0].count)


        requireView().findViewById<GoodsSizeInputView>(R.id.layout_middle)
            .initNumber(list[1].count)


        requireView().findViewById<GoodsSizeInputView>(R.id.layout_big)
            .initNumber(list[2].count)

        requireView().findViewById<GoodsSizeInputView>(R.id.layout_super)
            .initNumber(list[3].count)
    }

    /**
     * All three event kinds perform the same write. For example, an ItemMinusEvent with position 2
     * and count 1 sets the big entry's count to 1. Any other ItemClickEvent subtype is ignored,
     * and a position outside the list throws.
     */
    private fun setGoodsCount(itemClickEvent: ItemClickEvent) {
        selectedGoodsSizeList?.let {
            if (itemClickEvent is ItemAddEvent) {
                it[itemClickEvent.position].count = itemClickEvent.count
            }

            if (itemClickEvent is ItemMinusEvent) {
                it[itemClickEvent.position].count = itemClickEvent.count
            }

            if (itemClickEvent is ItemChangeEvent) {
                it[itemClickEvent.position].count = itemClickEvent.count
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            selectedGoodsSizeList: ArrayList<GoodsSizeInfo>,
            goodsTypes: ArrayList<GoodsTypeResponse.Item>
        ): Observable<ArrayList<GoodsSizeInfo>> {
            // The lists travel as Parcelable arguments, so the dialog reads them back from the
            // arguments Bundle rather than through object references.
            return SizeChooseDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_GOODS_SIZE_LIST, selectedGoodsSizeList)
                    putParcelableArrayList(ARG_GOODS_TYPE_LIST, goodsTypes)
                }
            }.let {
                it.show(activity.supportFragmentManager, TAG)
                // The subject is created right after show(). Because show() commits a fragment
                // transaction rather than running it at once, this happens before the dialog's
                // view exists and before any result can be emitted.
                resultHelper.createSubject()
            }
        }

        /**
         * One helper is shared by every instance, so two dialogs open at once would report to the
         * same subject.
         */
        internal val resultHelper =
            ResultSubjectHelper<ArrayList<GoodsSizeInfo>>()
        const val TAG = "SizeChooseDialog"
        const val ARG_GOODS_SIZE_LIST = "_arg_goods_size_list"
        const val ARG_GOODS_TYPE_LIST = "_arg_goods_type_list"
    }
}
