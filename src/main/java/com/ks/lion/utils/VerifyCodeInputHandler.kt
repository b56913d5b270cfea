/*
 * Handles a finished verification code by passing it to onCompleteInput together with a failure
 * callback and a success callback. It shows any error that call returns on the code view and
 * reports whether the input was accepted. On success it swaps the dialog's content for the success
 * view, hides the keyboard, and then dismisses the dialog after one second.
 */
package com.ks.lion.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.widgets.VerifyCodeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyCodeInputHandler(
    private val onCompleteInput: (verifyCode: String, onFail: (errorMsg: String) -> Unit, onSuccess: () -> Unit) -> String,
    private val verifyCodeView: VerifyCodeView,
    private val v: View,
    private val context: Context,
    private val dialog: AlertDialog
) : (String) -> Boolean {

    override fun invoke(verifyCode: String): Boolean {
        val error = onCompleteInput(
            verifyCode,
            { errorMsg ->
                verifyCodeView.setError(errorMsg)
            },
            {
                v.findViewById<View>(R.id.container_unreceipted_content).setVisibility(View.GONE)
                v.findViewById<View>(R.id.container_unreceipted_success).setVisibility(View.VISIBLE)

                SystemUtils.hideSoftKeyboard(context, verifyCodeView.backgroundInputView())

                // Keep the success view visible for a second before closing the dialog
                CoroutineScope(Dispatchers.IO).launch {
                    delay(1000)
                    // The dismiss is switched to the main thread because the coroutine runs on the
                    // IO dispatcher.
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                    }
                }
            }
        )

        // The returned error is shown right away, and the method returns true only when it is
        // empty; onFail can still replace it later.
        verifyCodeView.setError(error)

        return error.isEmpty()
    }

}
