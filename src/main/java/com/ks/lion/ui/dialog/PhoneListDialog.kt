/*
 * Shows a bottom sheet with two phone numbers passed as arguments, and show returns an Observable
 * that receives the number the user taps. Tapping the first number emits it unchanged, while the
 * second goes through subtractSymbols("-") first; both then dismiss the sheet, and cancel
 * dismisses without emitting. The result helper lives in the companion object, so all instances
 * share it, and onDestroyView calls notifyClose on it whenever the sheet's view is torn down.
 * onResume and onActivityCreated make the sheet's parent container and the dialog window
 * transparent.
 */
package com.ks.lion.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ks.lion.R
import com.ks.lion.subtractSymbols
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

class PhoneListDialog : BottomSheetDialogFragment() {

    companion object {
        const val KEY_ARG_FIRST_PHONE = "_key_arg_first_phone"
        const val KEY_ARG_SECOND_PHONE = "_key_arg_second_phone"

        internal val resultHelper = ResultSubjectHelper<String>()

        /**
         * Both numbers default to an empty string. An empty number still shows an empty, clickable
         * row that emits an empty string when tapped.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            firstPhone: String = "",
            secondPhone: String = ""
        ): Observable<String> {
            val dialog = PhoneListDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_ARG_FIRST_PHONE, firstPhone)
                putString(KEY_ARG_SECOND_PHONE, secondPhone)
            }
            // The fragment is added with a null tag, so it cannot be looked up later by tag.
            dialog.show(activity.supportFragmentManager, null)

            return resultHelper.createSubject()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_phone_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        (view?.parent as? ViewGroup)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultHelper.notifyClose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)))
    }

    private fun setupView() {
        // Without arguments no number row gets text or a click listener, and only the cancel
        // button is wired.
        arguments?.apply {
            // A missing key falls back to an empty string, the same value show uses by default.
            val firstPhone = getString(KEY_ARG_FIRST_PHONE, "")
            val secondPhone = getString(KEY_ARG_SECOND_PHONE, "")
            requireView().findViewById<TextView>(R.id.tvFirstPhone).text = firstPhone
            requireView().findViewById<TextView>(R.id.tvFirstPhone).setOnClickListener {
                resultHelper.notifyNext(firstPhone)
                dismiss()
            }
            requireView().findViewById<TextView>(R.id.tvSecondPhone).text = secondPhone
            requireView().findViewById<TextView>(R.id.tvSecondPhone).setOnClickListener {
                // Only the second number is passed through subtractSymbols("-") before it is
                // emitted.
                resultHelper.notifyNext(secondPhone.subtractSymbols("-"))
                dismiss()
            }
        }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

}
