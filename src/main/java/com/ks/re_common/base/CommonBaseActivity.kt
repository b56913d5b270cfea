/*
 * Provides a shared base for injected activities: each one builds a non-cancelable loading dialog
 * when created, sends page-view and startup events through TrackRepo, and records switches between
 * foreground and background. Tracking requests run asynchronously, and their outcome is only
 * logged. onStart and onStop add timestamped foreground and background markers, in alternation, to
 * ActivityStackUtil's shared running-duration list. onRestart sends the page view again and may
 * start the location service.
 */
package com.ks.re_common.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ServiceUtils
import com.ks.common.utils.RxSchedulerHelper
import com.ks.re_common.R
import com.ks.re_common.TrackConstants
import com.ks.re_common.di.Injectable
import com.ks.re_common.repo.TrackRepo
import com.ks.re_common.utils.ActivityStackUtil
import com.ks.re_common.utils.RunningDuration
import dagger.android.support.DaggerAppCompatActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

abstract class CommonBaseActivity : DaggerAppCompatActivity(), Injectable {
    /**
     * Assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: AlertDialog
    private var tvPrompt: TextView? = null

    @Inject
    lateinit var trackRepo: TrackRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loadingView: View = layoutInflater.inflate(R.layout.common_loading_view, null)
        // Keeps the prompt label from the loading layout; it stays null until onCreate runs.
        tvPrompt = loadingView.findViewById<TextView>(R.id.tv_progress_prompt)
        loadingDialog = AlertDialog.Builder(this, R.style.TransparentDialog).setView(loadingView)
            .setCancelable(false)
            .create()
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.common_color_F0F0F0)))
        Timber.i("BaseActivity: %s", savedInstanceState)
        // Recreated from saved state while no startup type has been recorded yet
        if (savedInstanceState != null && TrackConstants.TRACK_APP_STATUS == -1) {
            // The flag is set before the event is sent, so a later restored activity sees 1 and
            // does not report the startup type again.
            TrackConstants.TRACK_APP_STATUS = 1
            track("startup_type", "1")
        }
        // The page view is posted to the UI thread 300 ms after creation, so it is sent once per
        // creation; onRestart sends it again when the user returns.
        RxSchedulerHelper.runOnUIThreadDelay(Runnable {
            track(
                "view." + javaClass.simpleName,
                trackPageTitle()
            )
        }, 300)
    }

    private fun track(eid: String, vals: String) {
        // An empty value sends nothing, so a screen whose trackPageTitle returns "" is never
        // tracked.
        if (TextUtils.isEmpty(vals)) {
            return
        }
        val call = trackRepo.track(eid, vals);
        call.enqueue(object : Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
                Timber.e("BaseActivity+ track成功")
            }
        })
    }

    /**
     * Each subclass supplies the value for its page-view event; returning an empty string turns
     * that tracking off.
     */
    abstract fun trackPageTitle(): String
    override fun onStart() {
        super.onStart()
        Timber.d("进入前台")
        // A foreground marker is added only when the list is empty or its last entry is a
        // background marker. For [back@t1], onStart adds front@t2; a second activity's onStart
        // then finds front last and adds nothing.
        if (ActivityStackUtil.getRunningDurations() == null || ActivityStackUtil.getRunningDurations()
                .isEmpty() || ActivityStackUtil.getRunningDurations()
                .get(ActivityStackUtil.getRunningDurations().size - 1).isBack
        ) {
            ActivityStackUtil.getRunningDurations().add(
                RunningDuration(false, System.currentTimeMillis())
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // A background marker is considered only when ActivityStackUtil reports no counted
        // activities, and it is skipped if the last entry is already a background marker.
        if (ActivityStackUtil.getCount() == 0) {
            Timber.d("进入后台")
            if (ActivityStackUtil.getRunningDurations() == null || ActivityStackUtil.getRunningDurations()
                    .isEmpty() || !ActivityStackUtil.getRunningDurations()
                    .get(ActivityStackUtil.getRunningDurations().size - 1).isBack
            ) {
                ActivityStackUtil.getRunningDurations().add(
                    RunningDuration(true, System.currentTimeMillis())
                )
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        track("view." + javaClass.simpleName, trackPageTitle())
        var isRunning: Boolean =
            ServiceUtils.isServiceRunning("com.ks.lion.service.LocationService")
        Timber.d("isRunning=$isRunning")
        // The location service is started only for a logged-in user, and only when it is not
        // already running.
        if (trackRepo.mPrefs.isLogin() && !isRunning) {
            ServiceUtils.startService("com.ks.lion.service.LocationService")
        }
    }
}
