/*
 * Input watcher that, when fewer than four characters remain, deselects confirm, hides the worker
 * selector arrow and empties the worker label. Longer text leaves everything unchanged.
 */
package com.ks.lion.utils

import android.widget.ImageView
import android.widget.TextView
import com.ks.lion.setVisible

/**
 * 清除其他内容
 */
internal class TransferOrderInputCallback(
    private val btnConfirmTransfer: TextView,
    private val selectorLionWorker: ImageView,
    private val tvLionWorker: TextView,
):(String)->Unit {
    override fun invoke(text: String) {
        if (text.length < 4) {
            btnConfirmTransfer.isSelected = false
            selectorLionWorker.setVisible(false)
            tvLionWorker.text = ""
        }
    }

}
