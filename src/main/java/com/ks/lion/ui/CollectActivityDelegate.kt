/*
 * Hosts the collect screen inside CollectMainActivity. onCreate registers a local broadcast
 * receiver, reads the back flag from the launching intent and installs a CollectFragment into the
 * given container. ACTION_COLLECT_200 broadcasts and matching activity results are forwarded to
 * the current page of that fragment's orders fragment. onCreate must run before any broadcast or
 * result arrives because collectFragment is lateinit, and onDestroy must be called to unregister
 * the receiver.
 */
package com.ks.lion.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.lion.ui.collect.CollectFragment

/**
 * 上门揽件 收货页面Delegate
 */
class CollectActivityDelegate(private val activity: CollectMainActivity) {
    companion object {
        const val ACTION_COLLECT_200 = "ACTION_COLLECT_200"
        const val REQUEST_CODE = 11
    }
    var hasBack: Boolean = false
    lateinit var collectFragment: CollectFragment

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Safe calls skip the refresh when the orders fragment or its current page is null.
            collectFragment.ordersFragment?.current?.onStartRefresh()
        }
    }

    fun onCreate(containerID: Int, intent: Intent) {
        val intentFilter = IntentFilter(ACTION_COLLECT_200)
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
        hasBack = intent.getBooleanExtra(CollectMainActivity.EXTRA_HAS_BACK, false)
        collectFragment = CollectFragment.newInstance(hasBack)
        activity.supportFragmentManager.beginTransaction().replace(containerID, collectFragment).commit()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the branch search request code and REQUEST_CODE (11) are forwarded; any other
        // result is ignored here.
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE || requestCode == REQUEST_CODE) {
            collectFragment.ordersFragment?.current?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }
}
