/*
 * Passes a hardware scanner's broadcasts to a callback. The receiver is registered with the host
 * activity on resume and removed on pause, so onResume and onPause must be called in pairs.
 */
package com.ks.lion.ui.trunk.pda

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class HardwareScanner(private val activity: Activity,private val onScanned:((String?)->Unit)) {

    private val hardwareScanReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                if (this@run.action == SCAN_ACTION){
                    // The extra is trimmed before it is delivered, and the callback gets null when
                    // the intent carries no such extra.
                    onScanned(this@run.getStringExtra("scannerdata")?.trim())
                }
            }
        }
    }

    fun onResume() {
        val filter = IntentFilter()
        filter.addAction(SCAN_ACTION)
        filter.priority = Integer.MAX_VALUE
        activity.registerReceiver(hardwareScanReceiver, filter)
    }

    fun onPause(){
        activity.unregisterReceiver(hardwareScanReceiver)
    }

    companion object{
        private const val SCAN_ACTION = "com.android.server.scannerservice.broadcast"
    }
}
