package com.ks.lion.utils

import android.content.Context
import android.widget.EditText

/**
 * Opens the soft keyboard for the reason field.
 */
internal class RejectNewSignOpenKeyboard(
    private val context: Context,
    private val edtReason: EditText
) : Runnable {
    /**
     * Each run asks DeviceUtil to open the keyboard for this field.
     */
    override fun run() {
        DeviceUtil.openSoftKeyboard(context, edtReason)
    }
}
