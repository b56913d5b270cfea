/*
 * Shows a dialog with three work-status buttons (on duty, off duty, rest) and reports the title of
 * the tapped status to whoever called show. The show function puts the current status code and a
 * list of WorkStatusInfo into the fragment arguments, shows the fragment and returns the
 * observable from the shared resultHelper. onCreate copies the arguments into fields.
 * onViewCreated styles each button from the list entries and adds click listeners, which emit a
 * title through notifyNext and dismiss. onDestroyView calls notifyClose on the same helper, so
 * subscribers learn the dialog has gone whether or not a choice was made.
 */
package com.ks.lion.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ks.common.utils.CommonUtils
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.getDrawableKt
import com.ks.lion.repo.data.user.WorkStatusInfo
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.ResultSubjectHelper
import com.ks.re_common.enum_.WorkStatus
import io.reactivex.Observable

class WorkStatusDialog : DialogFragment() {
    private var workStatusList: ArrayList<WorkStatusInfo>? = null
    /**
     * Title that the rest button emits. While styling, it becomes the IN_BREAKS title when an
     * entry with that code is seen, or the FINISH_BREAKS title when an entry has a null value; the
     * last such entry in the list decides.
     */
    private var restStatus = ""
    /**
     * Stays -1 only until loadData runs; after that it holds the code from the arguments.
     */
    private var currentWorkStatus = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(false)
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            // Transparent window background, so only the inflated layout's own drawing shows, not
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_work_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart because the dialog window exists and is shown by then; it is
        // 75% of the screen width, e.g. 1080 px gives 810 px, with wrap-content height.
        dialog?.window?.setLayout((DeviceUtil.sScreenWidthPx * 0.75).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every teardown of the view, after a selection or a dismissal without one, so the
        // helper always gets its close signal.
        resultHelper.notifyClose()
    }

    private fun loadData() {
        arguments?.let { bundle ->
            currentWorkStatus = bundle.getInt(KEY_CURRENT_WORK_STATUS_LIST)
            workStatusList = bundle.getParcelableArrayList(KEY_WORK_STATUS_LIST)
        }
    }

    private fun setupView() {
        context?.let { context ->
            workStatusList?.let {
                for (i in it) {
                    // disable is compared to false, so a null disable counts as disabled, the same
                    // as true.
                    val isEnable = i.disable == false
                    val content = i.name
                    // Entries whose non-null value matches none of these three codes change no
                    // button.
                    when (i.value) {
                        WorkStatus.IN_WORK.code -> {
                            // Enabled entries get black text and disabled ones faded text;
                            // isSelected mirrors the enabled state, and the click listeners later
                            // use it as the gate for emitting.
                            requireView().findViewById<TextView>(R.id.btn_on_duty).setTextColor(
                                context.getColorKt(if (isEnable) R.color.black else R.color.color_black_10)
                            )
                            requireView().findViewById<TextView>(R.id.btn_on_duty).text = content
                            requireView().findViewById<TextView>(R.id.btn_on_duty).isSelected =
                                isEnable
                            // The button for the current status is then recoloured white on the
                            // confirm-button background, overriding the colour set just above.
                            if (currentWorkStatus == WorkStatus.IN_WORK.code) {
                                requireView().findViewById<TextView>(R.id.btn_on_duty)
                                    .setTextColor(context.getColorKt(R.color.white))
                                requireView().findViewById<TextView>(R.id.btn_on_duty).background =
                                    context.getDrawableKt(R.drawable.common_shape_confirm_button_normal)
                            }
                        }
                        WorkStatus.OFF_WORK.code -> {
                            requireView().findViewById<TextView>(R.id.btn_off_duty).setTextColor(
                                context.getColorKt(if (isEnable) R.color.black else R.color.color_black_10)
                            )
                            requireView().findViewById<TextView>(R.id.btn_off_duty).text = content
                            requireView().findViewById<TextView>(R.id.btn_off_duty).isSelected =
                                isEnable
                            if (currentWorkStatus == WorkStatus.OFF_WORK.code) {
                                requireView().findViewById<TextView>(R.id.btn_off_duty)
                                    .setTextColor(context.getColorKt(R.color.white))
                                requireView().findViewById<TextView>(R.id.btn_off_duty).background =
                                    context.getDrawableKt(R.drawable.common_shape_confirm_button_normal)
                            }
                        }
                        WorkStatus.IN_BREAKS.code -> {
                            requireView().findViewById<TextView>(R.id.btn_on_rest).setTextColor(
                                context.getColorKt(if (isEnable) R.color.black else R.color.color_black_10)
                            )
                            requireView().findViewById<TextView>(R.id.btn_on_rest).text = content
                            requireView().findViewById<TextView>(R.id.btn_on_rest).isSelected =
                                isEnable
                            // An IN_BREAKS entry sets up the rest button to start a break; unlike
                            // the other cases, it never applies the current-status highlight.
                            restStatus = WorkStatus.IN_BREAKS.title
                        }
                    }
                    // An entry with a null value also drives the rest button, now meaning finish
                    // break; the highlight for a current IN_BREAKS status is applied only on this
                    // path.
                    if (i.value == null) {
                        requireView().findViewById<TextView>(R.id.btn_on_rest).setTextColor(
                            context.getColorKt(if (isEnable) R.color.black else R.color.color_black_10)
                        )
                        requireView().findViewById<TextView>(R.id.btn_on_rest).text = content
                        requireView().findViewById<TextView>(R.id.btn_on_rest).isSelected = isEnable
                        restStatus = WorkStatus.FINISH_BREAKS.title
                        if (currentWorkStatus == WorkStatus.IN_BREAKS.code) {
                            requireView().findViewById<TextView>(R.id.btn_on_rest)
                                .setTextColor(context.getColorKt(R.color.white))
                            requireView().findViewById<TextView>(R.id.btn_on_rest).background =
                                context.getDrawableKt(R.drawable.common_shape_confirm_button_normal)
                        }
                    }
                }
            }
        }
        requireView().findViewById<TextView>(R.id.btn_on_duty).setOnClickListener {
            // Emits only when the button is enabled and on duty is not already the current status.
            if (requireView().findViewById<TextView>(R.id.btn_on_duty).isSelected && currentWorkStatus != WorkStatus.IN_WORK.code) {
                resultHelper.notifyNext(WorkStatus.IN_WORK.title)
                dismiss()
            }
            // The current status is not emitted again; it only shows the toast.
            if (currentWorkStatus == WorkStatus.IN_WORK.code) {
                noRepeatToast()
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.btn_off_duty).setOnClickListener {
            // Same rule as the on-duty button: enabled and not the current status, otherwise the
            // repeat toast below.
            if (requireView().findViewById<TextView>(R.id.btn_off_duty).isSelected && currentWorkStatus != WorkStatus.OFF_WORK.code) {
                resultHelper.notifyNext(WorkStatus.OFF_WORK.title)
                dismiss()
            }
            if (currentWorkStatus == WorkStatus.OFF_WORK.code) {
                noRepeatToast()
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.btn_on_rest).setOnClickListener {
            // The rest button checks only its enabled state, not the current status, and emits
            // whatever restStatus the styling loop left.
            if (requireView().findViewById<TextView>(R.id.btn_on_rest).isSelected) {
                resultHelper.notifyNext(restStatus)
                dismiss()
            }
        }
    }

    private fun noRepeatToast() {
        context?.let {
            // Uses context?.let, so no toast is shown once the fragment is detached.
            CommonUtils.showToast(it, it.getString(R.string.string_no_repeat_toast))
        }
    }

    companion object {
        const val TAG = "WorkStatusDialog"
        const val KEY_WORK_STATUS_LIST = "_key_work_status_list"
        const val KEY_CURRENT_WORK_STATUS_LIST = "_key_current_work_status"

        /**
         * Kept in the companion, so every instance of the dialog and every call to show share this
         * one helper.
         */
        internal val resultHelper = ResultSubjectHelper<String>()

        /**
         * Shows the dialog and returns an observable of the chosen status title
         */
        @JvmStatic
        fun show(activity: FragmentActivity,
                 currentWorkStatus: Int,
                 workStatusList: ArrayList<WorkStatusInfo>
        ):Observable<String> {
            // The inputs go into the arguments bundle rather than fields, because fragment
            // arguments are restored when the fragment is recreated, and onCreate reads them back.
            val dialog = WorkStatusDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CURRENT_WORK_STATUS_LIST, currentWorkStatus)
                    putParcelableArrayList(KEY_WORK_STATUS_LIST, workStatusList)
                }
            }
            // DialogFragment.show commits its transaction asynchronously, so createSubject below
            // runs before the dialog's onCreate and before any click can call notifyNext.
            dialog.show(activity.supportFragmentManager, TAG)
            return resultHelper.createSubject()
        }

    }
}
