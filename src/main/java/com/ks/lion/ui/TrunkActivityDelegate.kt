/*
 * Gives TrunkMainActivity its order screen. onCreate places a new TrunkFragment in the given
 * container and registers a local broadcast receiver for ACTION_TRUNK_200, which refreshes the
 * current orders page. onCreate must run before a broadcast arrives or onAutoLogin is called,
 * since both read trunkFragment, and onDestroy unregisters the receiver.
 */
package com.ks.lion.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.lion.ui.trunk.TrunkFragment

class TrunkActivityDelegate
constructor(private val activity: TrunkMainActivity) {

    companion object {
        const val ACTION_TRUNK_200 = "ACTION_Trunk_200"
    }

    fun onCreate(containerID: Int) {
        val intentFilter = IntentFilter(ACTION_TRUNK_200)
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            receiver,
            intentFilter
        )
        trunkFragment = TrunkFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .replace(containerID, trunkFragment)
            .commit()
    }

    /*
     * 收到 ACTION_TRUNK_200 时刷新当前订单页
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The ?. chain skips the refresh when there is no orders page or no current page.
            trunkFragment.getOrdersFragment()?.getCurrent()?.onStartRefresh()
        }
    }

    fun onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    fun onAutoLogin() {
        trunkFragment.getOrdersFragment()?.getCurrent()?.onAutoLoginRefreshData()
    }

    // Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var trunkFragment: TrunkFragment
}
