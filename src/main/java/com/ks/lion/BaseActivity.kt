/*
 * Base activity that injects Dagger dependencies, hands out fragment injectors and sends tracking
 * events through the injected repository. onCreate creates the loading dialog, may record a
 * startup event, and logs a delayed page view. onStart and onStop append foreground and background
 * entries to the shared ActivityStackUtil.runningDurations list, so the entries alternate.
 * onRestart logs the page view again and starts LocationService for a logged-in user if the
 * service is not found among running services.
 */
package com.ks.lion

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ks.common.utils.RxSchedulerHelper
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.Repository
import com.ks.lion.service.LocationService
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.TrackConstants
import com.ks.re_common.utils.ActivityStackUtil
import com.ks.re_common.utils.RunningDuration

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasFragmentInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), HasFragmentInjector,
    HasSupportFragmentInjector {

    companion object {
        const val PACKAGE_NAME = "com.ks.lion"
    }

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var frameworkFragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    @Inject
    lateinit var trackRepo: Repository
    open lateinit var loadingDialog: AlertDialog
    private var title : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so fragments restored by super.onCreate can
        // already reach the injectors.
        AppInjection.inject(this)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_bottom_bg)))
        loadingDialog = DialogUtil.createLoadingDialog(this)
        Timber.i("BaseActivity: %s", savedInstanceState)
        // A saved state means the activity is being recreated. Setting the status to 1 means this
        // startup_type event fires at most once while the status stays 1.
        if (savedInstanceState != null && TrackConstants.TRACK_APP_STATUS == -1) {
            TrackConstants.TRACK_APP_STATUS = 1
            track("startup_type", "1")
        }
        // The 300 ms delay lets a subclass call setTitle after super.onCreate returns; otherwise
        // the tracked title would still be null.
        RxSchedulerHelper.runOnUIThreadDelay(Runnable {
            track("view.${javaClass.simpleName}", getPageTitle())
        }, 300)
    }
    private fun track(eid: String, vals: String?) {
        trackRepo.track(eid, vals)
            .enqueue(TrackCallback())
    }
    override fun onStart() {
        super.onStart()
        Timber.d("进入前台")
        val durations = ActivityStackUtil.runningDurations
        // Adds a foreground entry only if the list is empty or the last entry is a background one.
        // With [back] an entry is added; with [front], moving between activities adds nothing.
        if (durations.isNullOrEmpty() || durations[durations.size - 1].isBack) {
            durations.add(RunningDuration(false, System.currentTimeMillis()))
        }
    }

    override fun onStop() {
        super.onStop()
        // The app counts as backgrounded only when ActivityStackUtil.getCount returns 0.
        if (ActivityStackUtil.getCount() == 0) {
            Timber.d("进入后台")
            val durations = ActivityStackUtil.runningDurations
            if (durations.isNullOrEmpty() || !durations[durations.size - 1].isBack) {
                durations.add(RunningDuration(true, System.currentTimeMillis()))
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Uses the stored title directly, with no delay as in onCreate.
        track("view.${javaClass.simpleName}", title)

        var isRunning = false
        try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 30 running services are checked. Any exception leaves isRunning
            // false, so a logged-in user then gets the service started.
            val services = am.getRunningServices(30)
            if (null != services) {
                val itr = services.iterator()
                while (itr.hasNext()) {
                    val conn = itr.next()
                    val service = conn.service
                    if (TextUtils.equals(
                            LocationService::class.java.getName(),
                            service.className
                        )
                    ) {
                        isRunning = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Timber.d("isRunning=$isRunning")

        //进入前台
        if (trackRepo.prefs.isLogin()) {
            if (isRunning) {
                //定位服务在运行中，什么都不做
            } else {
                //定位服务没在运行中，需要启动定位
                LocationService.startLocationService(this)
            }
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    override fun fragmentInjector(): AndroidInjector<android.app.Fragment> {
        return frameworkFragmentInjector
    }

    /**
     * Only stores the title used for page-view tracking events.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    fun getPageTitle(): String? {
        return title ?: null
    }
}
