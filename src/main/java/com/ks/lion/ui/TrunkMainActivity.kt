/*
 * Main screen for the trunk business. It passes its fragment setup, auto-login and teardown to a
 * TrunkActivityDelegate, which is created when initData runs. Fragments register through
 * subscribeMainActivity on the inherited fragmentObservable, and notifyFragmentUpdate first
 * notifies them and then asks the delegate to auto-login.
 */
package com.ks.lion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.ks.lion.BaseMainActivity
import com.ks.lion.R
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.TrunkProfileFragment
import com.ks.lion.ui.trunk.order.CanceledFragment
import com.ks.lion.ui.trunk.order.FinishedFragment
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment

import java.util.Observer

class TrunkMainActivity : BaseMainActivity(),CanceledFragment.OnFragmentInteractionListener,FinishedFragment.OnFragmentInteractionListener,
    TrunkProfileFragment.OnFragmentInteractiveListener,PendingDeliveryFragment.OnFragmentInteractiveListener{
    /**
     * Stays null until switchBusiness runs. Until then, the safe calls make the callbacks do
     * nothing and getTrunkRootPage returns null.
     */
    private var trunkActivityDelegate : TrunkActivityDelegate? = null

    companion object{
        /**
         * This container id comes from the account module's R class, not this module's.
         */
        private val FRAGMENT_ID = com.ks.account.R.id.fragment_container

        fun startInNewTask(context: Context) {
            val intent = Intent(context, TrunkMainActivity::class.java)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. CLEAR_TASK
            // also removes any activities already in that task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("班车送首页")

    }


    override fun initData() {
        switchBusiness()
    }

    override fun notifyFragmentUpdate() {
        fragmentObservable.notifyFragmentUpdate()
        trunkActivityDelegate?.onAutoLogin()
    }

    override fun destroy() {
        trunkActivityDelegate?.onDestroy()
    }

    override fun subscribeMainActivity(frag: Observer) {
        fragmentObservable.addObserver(frag)
    }

    override fun unsubscribeMainActivity(frag: Observer) {
        fragmentObservable.deleteObserver(frag)
    }

    override fun progressDialog(): AlertDialog {
        return loadingDialog
    }

    override fun getTrunkRootPage(): TrunkFragment? {
        return trunkActivityDelegate?.trunkFragment
    }
    /**
     * Each call builds a new delegate and replaces the old one without calling onDestroy on it.
     */
    private fun switchBusiness() {
        trunkActivityDelegate = TrunkActivityDelegate(this)
        trunkActivityDelegate?.onCreate(FRAGMENT_ID)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }
}
