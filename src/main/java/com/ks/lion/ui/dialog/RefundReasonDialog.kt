/*
 * Shows a bottom sheet listing six fixed refund reasons and reports the confirmed one through the
 * Observable that the static show call returns. show puts an optional preselected key into the
 * arguments. onCreate copies that key into selectedReasonKey, and setupView matches it against
 * reasonList to set selectedReason before it builds the list. Row taps update both fields, and
 * confirm emits through the companion's resultHelper and then dismisses. onDestroyView calls
 * notifyClose on every teardown, whether or not a reason was emitted, and the buttons are the only
 * way to close the sheet.
 */
package com.ks.lion.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ks.common.utils.CommonUtils
import com.ks.lion.R
import com.ks.lion.ui.billing.adapter.RefundReasonAdapter
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

class RefundReasonDialog : BottomSheetDialogFragment() {

    /**
     * Each entry's key is what callers pass as the preselected key and what the adapter receives
     * as the current selection.
     */
    private var reasonList = arrayListOf(
        RefundReason("delivery_out_time", "配送超时"),
        RefundReason("goods_damage_or_loss", "货损货丢"),
        RefundReason("goods_not_match", "货物不符"),
        RefundReason("goods_issues", "货物质量问题"),
        RefundReason("goods_change", "客户需求变更"),
        RefundReason("other_reason", "其他原因")
    )

    private var selectedReason: RefundReason? = null
    /**
     * An empty string means nothing is chosen, and the confirm handler checks this string rather
     * than selectedReason.
     */
    private var selectedReasonKey = ""

    companion object {
        /**
         * Because it lives in the companion, show can hand back its Observable before the fragment
         * exists, and every instance reports through this one helper.
         */
        internal val resultHelper = ResultSubjectHelper<RefundReason>()

        const val TAG = "RefundReasonChooseDialog"

        const val ARG_SELECTED_REFUND_REASON = "_arg_selected_refund_reason"

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            selectedReasonKey: String? = null
        ): Observable<RefundReason> {
            val dialog = RefundReasonDialog()

            val bundle = Bundle()
            bundle.putString(ARG_SELECTED_REFUND_REASON, selectedReasonKey)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, TAG)
            // The show transaction commits asynchronously, so the subject is created before any
            // button in the sheet can be clicked.
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key, such as show's default null, becomes "" and leaves every row
            // unselected.
            selectedReasonKey = it.getString(ARG_SELECTED_REFUND_REASON) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_refund_reason_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        // After each resume, this makes the bottom sheet's parent container transparent.
        super.onResume()
        (this.view?.parent as? ViewGroup)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs after a confirm that already emitted, and after plain cancel, so the
        // caller's stream is closed in both cases.
        resultHelper.notifyClose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, back presses and outside taps no longer dismiss the sheet.
        setCancelable(false)
    }

    private fun setupView() {
        // This scans every entry. For example, the key "goods_change" selects the fifth one.
        reasonList.forEach {
            if (it.key == selectedReasonKey) {
                selectedReason = it
            }
        }
        requireView().findViewById<RecyclerView>(R.id.reasonRecycleView).apply {
            layoutManager = LinearLayoutManager(context)
            // The callback may receive null, which resets the key to "". notifyDataSetChanged then
            // rebinds every row so the highlight moves.
            adapter = RefundReasonAdapter(reasonList, selectedReasonKey) {
                selectedReasonKey = it?.key ?: ""
                selectedReason = it
                adapter?.notifyDataSetChanged()
            }
        }

        requireView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // This shows a toast prompting the user to choose a reason, and keeps the sheet open.
            if (selectedReasonKey.isEmpty()) {
                CommonUtils.showToast(context,"请选择退货原因")
                return@setOnClickListener
            }
            selectedReason?.let { refundReason ->
                resultHelper.notifyNext(refundReason)
                dismiss()
            }

        }

        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }
}
