/*
 * Sets up the scheduling screen for its host activity. onCreate registers a local broadcast
 * receiver and puts a SchedulingFragment into the given container. onDestroy unregisters that
 * receiver. The broadcast and the auto-login path both reach the orders page's current page
 * through schedulingFragment and ask it to refresh. onCreate has to run first, because
 * schedulingFragment is lateinit.
 */
package com.ks.lion.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.lion.ui.branch.scheduling.SchedulingFragment

class SchedulingActivityDelegate(private val activity: SchedulingMainActivity) {

    lateinit var schedulingFragment: SchedulingFragment

    fun onCreate(containerID: Int) {
        // 注册 ACTION_TRUNK_200 广播接收
        val intentFilter = IntentFilter(ACTION_TRUNK_200)
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
        schedulingFragment = SchedulingFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .replace(containerID, schedulingFragment).commit()
    }

    fun onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    fun onAutoLogin() {
        // The ?. chain skips the refresh when there is no orders page or no current page. Only
        // schedulingFragment must already be set.
        schedulingFragment.ordersFragment?.getCurrent()?.onAutoLoginRefreshData()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            schedulingFragment.ordersFragment?.getCurrent()?.onStartRefresh()
        }
    }

    companion object {
        const val ACTION_TRUNK_200 = "ACTION_Trunk_200"
    }
}
