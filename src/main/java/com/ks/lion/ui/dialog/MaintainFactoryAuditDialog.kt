/*
 * Shows a dialog that cannot be cancelled. It asks the user to confirm or cancel, and its title
 * depends on a report code. show() stores the code in the arguments, shows the fragment and
 * returns the Observable that the companion's resultHelper creates. The confirm and cancel buttons
 * push true or false into that helper and then dismiss the dialog. onDestroyView follows with
 * notifyClose. resultHelper lives in the companion object, so all instances share the same helper.
 */
package com.ks.lion.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ks.lion.R
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

class MaintainFactoryAuditDialog : DialogFragment() {

    companion object {
        const val TAG = "MaintainFactoryAuditDialog"

        /**
         * The type is Boolean? (nullable), but setupView only ever sends true or false.
         */
        internal val resultHelper = ResultSubjectHelper<Boolean?>()

        /**
         * @param reportCode 0:新维修厂上报，"新维修厂上报"文案
         * @param reportCode 1:迁移，"当前维修厂是否搬迁？"文案
         */
        const val KEY_REPORT_CODE = "_KEY_REPORT_CODE"
        /**
         * fragment.show() queues a fragment transaction, and the transaction commits later. The
         * buttons get their listeners only after the view exists, so no notifyNext can run before
         * createSubject returns.
         */
        @JvmStatic
        fun show(activity: FragmentActivity,reportCode: Int): Observable<Boolean?> {
            val fragment = MaintainFactoryAuditDialog()
            with(Bundle()) {
                putInt(KEY_REPORT_CODE, reportCode)
                fragment.arguments = this
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return resultHelper.createSubject()
        }

    }

    /**
     * Neither the back key nor a touch outside closes the dialog. It therefore ends through one of
     * the two buttons or through removal of the fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setStyle(STYLE_NO_TITLE, 0)
            window?.apply {
                //设置window背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_maintain_factory_audit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * This runs every time the view is destroyed, including right after a button has already sent
     * notifyNext.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resultHelper.notifyClose()
    }

    private fun setupView() {
        // If the arguments are missing, this gives null. If the key is missing, it gives 0. Both
        // fall through to the new-factory title, and only 1 selects the relocation question.
        val reportCode = arguments?.getInt(KEY_REPORT_CODE, 0)

        requireView().findViewById<TextView>(R.id.tv_dialog_title).apply {
            text = if (reportCode == 1) "当前维修厂是否搬迁？" else "新维修厂上报"
        }
        requireView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // The result is sent before dismiss(), so it reaches the helper ahead of the
            // notifyClose that comes from onDestroyView.
            resultHelper.notifyNext(true)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            resultHelper.notifyNext(false)
            dismiss()
        }
    }
}
