package com.ks.lion.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Target of ElectricityService's repeating alarm. It asks the running service, through a local
 * broadcast, to upload the power record of the last period.
 */
class UploadElectricityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(ElectricityService.ACTION_ELECTRICITY_SERVICE_RECEIVER))
    }
}
