/*
 * Shows a bottom sheet for editing a short remark, returning the result through the Observable
 * from show. show passes the existing remark in the arguments and uses the companion's shared
 * resultHelper. setupView fills the EditText, shows an "n/REMARK_MAX_LEN" counter that a
 * TextWatcher keeps current, focuses the field and opens the keyboard. Confirm emits the current
 * text, hides the keyboard and dismisses, while close only hides and dismisses. onDestroyView
 * calls notifyClose in both cases, and cancel is disabled, so those two buttons are the only
 * exits.
 */
package com.ks.lion.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ks.lion.R
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

class RemarkDialog : BottomSheetDialogFragment() {
    /**
     * Clearing focus also triggers the focus listener, which calls this method again, so the
     * keyboard-hide call can run twice.
     */
    private fun hideSoftKeyboard() {
        view!!.findViewById<EditText>(R.id.edit_remark).clearFocus()
        DeviceUtil.hideSoftKeyboard(context, view!!.findViewById(R.id.edit_remark))
    }

    companion object {
        internal val resultHelper = ResultSubjectHelper<String>()
        const val TAG = "RemarkDialog"
        /**
         * This class uses the value only as the counter's denominator.
         */
        const val REMARK_MAX_LEN = 20
        const val ARG_ORIGIN_REMARK = "_arg_origin_remark"

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            originRemark: String = ""
        ): Observable<String> {
            val dialog = RemarkDialog()
            val bundle = Bundle()
            bundle.putString(ARG_ORIGIN_REMARK, originRemark)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, TAG)
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is built, so this call comes ahead of
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_remark, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        (this.view?.parent as? ViewGroup)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultHelper.notifyClose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(false)
    }

    private fun setupView() {
        val editRemark = requireView().findViewById<EditText>(R.id.edit_remark)
        // If the argument is missing, the default "" leaves the field empty.
        editRemark.setText(arguments?.getString(ARG_ORIGIN_REMARK, ""))
        // This seeds the counter for the prefilled text, for example "3/20" for a three-character
        // remark.
        view!!.findViewById<TextView>(R.id.tv_remark_length).text = "${editRemark.length()}/$REMARK_MAX_LEN"
        editRemark.requestFocus()
        // The keyboard is opened explicitly here because requestFocus alone does not trigger the
        // focus listener's first open.
        DeviceUtil.openSoftKeyboard(context, view!!.findViewById(R.id.edit_remark))
        editRemark.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                DeviceUtil.openSoftKeyboard(context, editRemark)
            } else {
                hideSoftKeyboard()
            }
        }
        editRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // s is the field's full text, so the count stays correct after pastes and
                // deletions as well as single keystrokes.
                view!!.findViewById<TextView>(R.id.tv_remark_length).text = "${s?.length ?: 0}/$REMARK_MAX_LEN"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        view!!.findViewById<TextView>(R.id.btn_confirm)
            .setOnClickListener {
                // The text is emitted even when empty, so clearing the field and confirming
                // delivers "".
                resultHelper.notifyNext(editRemark.text.toString())
                hideSoftKeyboard()
                dismiss()
            }
        view!!.findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                // Close emits nothing, and the caller only sees the notifyClose from
                // onDestroyView.
                hideSoftKeyboard()
                dismiss()
            }
    }
}
