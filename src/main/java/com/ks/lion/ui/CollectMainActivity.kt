/*
 * Activity for the collect home screen, which delegates its fragment setup to
 * CollectActivityDelegate. initData calls switchBusiness, which builds the delegate and has it
 * place a CollectFragment in the account module's fragment container. Fragments subscribe to
 * fragmentObservable through the listener methods, and notifyFragmentUpdate notifies every current
 * subscriber. Back presses are routed by the business type stored in prefs, and activity results
 * go to the delegate after the default handling.
 */
package com.ks.lion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.ks.account.R as AccountR
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseMainActivity
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.collect.order.OrdersFragment
import com.ks.lion.ui.collect.order.ReceiveFragment
import com.ks.lion.ui.collect.order.ReceivedFragment
import com.ks.lion.ui.collect.profile.ProfileFragment

import java.util.Observer

/**
 * 上门揽件 收货页面
 */
class CollectMainActivity : BaseMainActivity(), OrdersFragment.OnFragmentInteractiveListener, ProfileFragment.OnFragmentInteractiveListener,
    ReceivedFragment.OnFragmentInteractiveListener, ReceiveFragment.OnFragmentInteractiveListener {

    companion object {
        const val EXTRA_HAS_BACK = "extra_has_back"
        private val FRAGMENT_ID = AccountR.id.fragment_container
        fun startInNewTask(context: Context?, hasBack: Boolean = false) {
            val intent = Intent(context, CollectMainActivity::class.java)
            // A non-Activity context needs NEW_TASK to start an activity; when hasBack is false,
            // CLEAR_TASK also empties that task so this screen becomes its root. Activity callers
            // get neither flag.
            if (!(context is Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (!hasBack) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            intent.putExtra(EXTRA_HAS_BACK, hasBack)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

    /**
     * Stays null until initData runs, so destroy, getCollectFragment and onActivityResult do
     * nothing before then.
     */
    private var collectActivityDelegate: CollectActivityDelegate? = null

    override fun initData() {
        switchBusiness()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("上门揽件首页")
    }

    override fun notifyFragmentUpdate() {
        fragmentObservable.notifyFragmentUpdate()
    }

    override fun destroy() {
        collectActivityDelegate?.onDestroy()
    }

    override fun progressDialog(): AlertDialog? {
        return loadingDialog
    }

    override fun getCollectFragment(): CollectFragment? = collectActivityDelegate?.collectFragment

    private fun switchBusiness() {
        collectActivityDelegate = CollectActivityDelegate(this)
        collectActivityDelegate?.onCreate(FRAGMENT_ID, intent)

    }



    override fun call(phone: String?) {
        SystemUtils.call(this, phone)
    }

    /**
     * Branch type opens MainActivity; scheduling type opens MainActivity when the scope match mode
     * is "fence" and SchedulingMainActivity otherwise. In both cases super.onBackPressed still
     * runs afterward.
     */
    override fun onBackPressed() {
        if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_BRANCH) {
            MainActivity.startInNewTask(this)
        } else if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING) {
            if (viewModel.prefs().getScopeMatchMode() == "fence") {
                MainActivity.startInNewTask(this)
            } else {
                SchedulingMainActivity.startInNewTask(this)
            }
        } else {
            // For any other type, a true EXTRA_HAS_BACK finishes and returns without the default
            // back handling; false falls through to it.
            if (intent.getBooleanExtra(EXTRA_HAS_BACK,false)) {
                finish()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * fragment订阅事件
     */
    override fun subscribeMainActivity(frag: Observer) {
        fragmentObservable.addObserver(frag)
    }

    /**
     * fragment订阅事件 不用了需要去掉 解除绑定
     */
    override fun unsubscribeMainActivity(frag: Observer) {
        fragmentObservable.deleteObserver(frag)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the default dispatch; the delegate decides by request code whether the
        // current orders page sees the result.
        collectActivityDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setLayoutId(): Int = R.layout.activity_main

}
