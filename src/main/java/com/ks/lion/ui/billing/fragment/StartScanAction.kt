/*
 * Opens the QR code scanner when invoked, so it can be passed wherever a no-argument callback is
 * expected.
 */
package com.ks.lion.ui.billing.fragment

import android.content.Context

import com.ks.lion.ui.scan.ScanQRCodeActivity

class StartScanAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        startScanner()
    }

    private fun startScanner() {
        ScanQRCodeActivity.start(context)
    }
}
