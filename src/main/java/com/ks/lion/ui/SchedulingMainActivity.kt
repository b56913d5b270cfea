/*
 * Hosts the scheduling business inside BaseMainActivity. initData calls switchBusiness, which
 * builds a SchedulingActivityDelegate and has it install its fragment in the fragment container.
 * destroy hands cleanup to that delegate. Fragments subscribe to fragmentObservable as
 * java.util.Observer. notifyFragmentUpdate notifies them and then forwards the auto-login refresh
 * to the delegate. The branch-page and location-service hooks return null or do nothing here. The
 * delegate stays null until initData runs, so the ?. calls skip their work before then.
 */
package com.ks.lion.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseMainActivity
import com.ks.lion.R
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment

import java.util.Observer

class SchedulingMainActivity : BaseMainActivity(), ProfileFragment.OnFragmentInteractiveListener,
    SchedulingTaskFragment.OnFragmentInteractiveListener {

    companion object {
        private val FRAGMENT_ID = com.ks.account.R.id.fragment_container
        fun startInNewTask(context: Context) {
            val starter = Intent(context, SchedulingMainActivity::class.java)
            if (context !is Activity) {
                // A non-Activity context needs NEW_TASK to start an activity. CLEAR_TASK also
                // removes whatever activities are already in that task.
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(starter)
        }
    }

    private var schedulingActivityDelegate: SchedulingActivityDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("即时送排班")
    }

    override fun setLayoutId(): Int = R.layout.activity_main

    override fun initData() = switchBusiness()

    override fun stopAmapLocationService() {
    }

    override fun notifyFragmentUpdate() {
        fragmentObservable.notifyFragmentUpdate()
        schedulingActivityDelegate?.onAutoLogin()
    }

    override fun destroy() {
        schedulingActivityDelegate?.onDestroy()
    }

    override fun subscribeMainActivity(frag: Observer) {
        fragmentObservable.addObserver(frag)
    }

    override fun unsubscribeMainActivity(frag: Observer) {
        fragmentObservable.deleteObserver(frag)
    }

    override fun call(phone: String) = SystemUtils.call(this, phone)

    override fun progressDialog(): AlertDialog = loadingDialog

    override fun getBranchRootPage(): BranchFragment? {
        return null
    }

    /**
     * Returns null until initData has built the delegate. After that it returns the fragment the
     * delegate's onCreate installed.
     */
    override fun getSchedulingFragment(): SchedulingFragment? =
        schedulingActivityDelegate?.schedulingFragment

    private fun switchBusiness() {
        schedulingActivityDelegate = SchedulingActivityDelegate(this).apply {
            onCreate(FRAGMENT_ID)
        }
    }

}
