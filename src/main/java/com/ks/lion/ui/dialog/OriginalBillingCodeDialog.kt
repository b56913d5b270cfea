/*
 * Shows a dialog that cannot be cancelled, where the user types an original billing code, and
 * returns an Observable from show for the caller to subscribe to. While the user types, the text
 * is pushed through the shared resultHelper each time its length reaches exactly 15. The confirm
 * button stays disabled until a Boolean arrives on the "checkOriginalCodeStatusEvent" LiveDataBus
 * channel. Confirm posts the text on "confirmOriginalCodeEvent", cancel only closes the dialog,
 * and the scan button closes it and opens ScanQRCodeActivity. Each of these paths ends in dismiss,
 * and onDestroyView then calls notifyClose.
 */
package com.ks.lion.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ks.lion.R
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.getColorKt
import com.ks.lion.getMainHandler
import com.ks.lion.ui.scan.ScanQRCodeActivity
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.ResultSubjectHelper
import io.reactivex.Observable

class OriginalBillingCodeDialog : DialogFragment() {

    companion object {
        const val TAG = "OriginalBillingCodeDialog"

        const val ARG_SOURCE_ORDER_CODE = "_arg_source_order_code"

        /**
         * This lives in the companion object, so every instance and every show call share one
         * helper.
         */
        internal val resultHelper = ResultSubjectHelper<String>()

        @JvmStatic
        fun show(activity: FragmentActivity, originalOrderCode: String): Observable<String> {
            val dialog = OriginalBillingCodeDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_SOURCE_ORDER_CODE, originalOrderCode)
            }
            dialog.show(activity.supportFragmentManager, OriginalBillingCodeDialog.TAG)

            return resultHelper.createSubject()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside and pressing back are both switched off, so only the cancel, confirm
        // and scan buttons close the dialog, and each of them calls dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        setStyle(STYLE_NO_TITLE, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_origin_billing_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        addObserver()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, and the keyboard is opened on the main handler 300 ms later
        // rather than right away.
        getMainHandler().postDelayed({
            DeviceUtil.openSoftKeyboard(
                context,
                requireView().findViewById(R.id.edit_original_billing_code)
            )
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every path that closes the dialog passes through here, so the helper is told to close
        // whichever button was used.
        resultHelper.notifyClose()
    }

    private fun setupView() {
        // The button starts disabled; the shown code enables it only from the status observer in
        // addObserver.
        updateConfirmButtonState(false)
        requireView().findViewById<EditText>(R.id.edit_original_billing_code).requestFocus()
        // 取消按钮
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            hideSoftKeyboard()
            dismiss()
        }
        // 确认按钮
        requireView().findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            // The text is posted as it stands, whatever its length, on the
            // "confirmOriginalCodeEvent" channel.
            LiveDataBus.with("confirmOriginalCodeEvent")
                .postStickyData(requireView().findViewById<EditText>(R.id.edit_original_billing_code).text.toString())
            hideSoftKeyboard()
            dismiss()
        }

        // focus
        requireView().findViewById<EditText>(R.id.edit_original_billing_code)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                DeviceUtil.openSoftKeyboard(
                    context,
                    requireView().findViewById(R.id.edit_original_billing_code)
                )
            } else {
                hideSoftKeyboard()
            }
        }
        // 输入监听
        requireView().findViewById<EditText>(R.id.edit_original_billing_code).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The length must equal 15 exactly. Typing the 15th character emits the code,
                    // while a 16th character emits nothing further and leaves the button state
                    // unchanged.
                    if (s?.length == 15) {
                        // 15 个字符
                        resultHelper.notifyNext(
                            requireView().findViewById<EditText>(R.id.edit_original_billing_code).text.toString()
                        )
                    }
                    // A null s makes isNullOrEmpty true, which short-circuits before the !! is
                    // reached. With 14 characters the button is disabled, and with 15 or more this
                    // branch does not run.
                    if (s.isNullOrEmpty() || s?.length!! < 15) {
                        updateConfirmButtonState(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
        )

        // 跳转到扫码页面
        requireView().findViewById<View>(R.id.btn_launch_to_scan_page).setOnClickListener {
            // The dialog is dismissed before the scan page starts, so onDestroyView closes the
            // helper at that point.
            dismiss()
            ScanQRCodeActivity.start(context)
        }

    }

    private fun addObserver() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view and can both
        // enable and disable the confirm button.
        LiveDataBus.with("checkOriginalCodeStatusEvent").observe(viewLifecycleOwner, Observer<Boolean> { status ->
            updateConfirmButtonState(status)
        })
    }

    private fun updateConfirmButtonState(isEnable: Boolean) {
        // The text color changes only while a context is attached, but the enabled flag below is
        // always set.
        context?.let {
            val colorRes = if (isEnable) R.color.color_FF9000 else R.color.color_F39E63
            requireView().findViewById<TextView>(R.id.btnConfirm).setTextColor(it.getColorKt(colorRes))
        }
        requireView().findViewById<TextView>(R.id.btnConfirm).isEnabled = isEnable
    }

    private fun hideSoftKeyboard() {
        requireView().findViewById<EditText>(R.id.edit_original_billing_code).clearFocus()
        DeviceUtil.hideSoftKeyboard(
            context,
            requireView().findViewById(R.id.edit_original_billing_code)
        )
    }

}
