/*
 * Runs the launch screen. On first launch it asks for runtime permissions, then asks for exemption
 * from battery optimisation, and once that finishes it checks the server for a newer app version.
 * The version check and a 3-second timer race to move on. An offered update blocks the timer, a
 * current version jumps at once, and otherwise the timer jumps. The jump opens the business module
 * when stored credentials exist, or the login screen otherwise, and closes this activity.
 * Non-production builds may first switch the API host from stored settings.
 */
package com.ks.lion.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.account.ui.activity.WebActivity
import com.ks.common.di.AppViewModelFactory
import com.ks.common.update.UpdateDelegate
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PermissionManager
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.isProduction
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.HttpConstants
import com.ks.re_common.TrackConstants
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import javax.inject.Inject
import kotlin.system.exitProcess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private lateinit var viewModel: MainViewModel

    @Inject
    lateinit var repo: Repository

    @Inject
    lateinit var prefs: SharedPreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the API host is already switched when the rest of
        // startup, including the network calls below, uses HttpConstants.
        if (!isProduction()) {
            setDomainEnvironment()
        }
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(this.window)
        setContentView(R.layout.activity_splash)

        updateDelegate = UpdateDelegate(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)

        // Permissions are requested only on the first launch. Whether they are granted or denied,
        // both callbacks continue to the battery-optimisation step, so startup never waits on the
        // answer.
        if (!prefs.isAppInstalled) {
            val permissions = getPermissions()
            PermissionManager.checkMulti(this, permissions, false, {
                requestIgnoreBatteryOptimizations()
            }, null) {
                requestIgnoreBatteryOptimizations()
            }
        } else {
            requestIgnoreBatteryOptimizations()
        }

        // Set after the check, so every later launch skips the permission request and goes
        // straight to requestIgnoreBatteryOptimizations.
        prefs.isAppInstalled = true

        track()
    }

    /**
     * When TRACK_APP_STATUS is already 1, it sends "2" only if an access token exists and
     * otherwise returns without sending or changing the status. Any other status sends "0" and
     * moves the status to 1. The response is ignored and failures are only logged.
     */
    private fun track() {
        Timber.i("BaseActivity: %s", TrackConstants.TRACK_APP_STATUS)
        //app 状态 未启动过：0，已启动未登录：1，已登陆：2
        val accessToken = viewModel.prefs().accessToken
        val type = if (TrackConstants.TRACK_APP_STATUS == 1) {
            if (accessToken.isNullOrEmpty()) {
                return
            }
            "2"
        } else {
            "0"
        }
        TrackConstants.TRACK_APP_STATUS = 1
        repo.track("startup_type", type).enqueue(object : Callback<CommonResult> {
            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {}

            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    /**
     * Starts from the prod flavor and its host, then replaces both with a domain saved in
     * preferences and shows a toast naming the active flavor and host. With nothing saved, the
     * defaults stay.
     */
    private fun setDomainEnvironment() {
        HttpConstants.FLAVOR = "prod"
        HttpConstants.setHost("ty.courier.example")
        val prefs = SharedPreferenceStorage(this)
        val domain = prefs.getDomain()
        if (domain != null) {
            HttpConstants.FLAVOR = domain.flavor
            HttpConstants.setHost(domain.apiUrl)
            CommonUtils.showToast(this, "当前环境:" + HttpConstants.FLAVOR + "\n域名:" + HttpConstants.HOST)
        }
    }

    /**
     * From Android 10 (Q) on, background location is requested as well; older releases get the
     * same list without it.
     */
    private fun getPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 leads into the same entry path as the callback passed to
        // LionConstants.requestIgnoreBatteryOptimizations.
        if (requestCode == 1000) {
            enterApp()
        }
    }

    private fun requestIgnoreBatteryOptimizations() {
        LionConstants.requestIgnoreBatteryOptimizations(this) {
            enterApp()
        }
    }

    private fun enterApp() {
        handleEnterApp()
    }

    /**
     * Starts the version check and schedules a jump 3 seconds later as a fallback. The delayed
     * block does nothing if an update was offered, or if the activity is finishing or destroyed.
     * That is also the case after the check has already called handleJump, since handleJump
     * finishes the activity. So a check that is still loading or has failed still leaves this
     * screen after 3 seconds.
     */
    private fun handleEnterApp() {
        appUpdateCheck()
        handler.postDelayed({
            if (hasNewVersion) {
                return@postDelayed
            }
            if (isDestroyed || isFinishing) {
                return@postDelayed
            }
            handleJump()
        }, 3000)

    }

    /**
     * Both a stored username and a stored password are needed to open the business module with the
     * saved business type and scope mode; if either is null, the login screen opens. The splash
     * screen is closed in both cases with a fade.
     */
    internal fun handleJump() {
        val username = prefs.loginUsername
        val password = prefs.loginPassword
        if (username != null && password != null) {
            LionConstants.launchBusinessModule(prefs.businessType, this, prefs.getScopeMatchMode())
        } else {
            LionUtil.gotoLogin(this)
        }

        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun appUpdateCheck() {
        viewModel.appVersionCheck().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Codes 0 and 200 both count as a successful reply. Any other code does
                    // nothing here, leaving the jump to the delayed timer.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        val appUpdateResult: AppUpdateResult? = it.data
                        val versionName = appUpdateResult?.data?.latest_v_name
                        val versionCode = appUpdateResult?.data?.latest_v_code ?: 0
                        // The server's latest version code is compared with 361. A reply of 362
                        // offers the update, while 361, anything lower, or a missing code (read as
                        // 0) jumps straight on.
                        if (versionCode > 361) {
                            // Stops the delayed fallback in handleEnterApp from leaving the screen
                            // while the update is offered.
                            hasNewVersion = true
                            val apkUrl =
                                "https://pub.courier.example/taiyuan/" + appUpdateResult?.data?.url
                            // The download URL is the fixed base plus the server's relative url.
                            // In the first callback, false moves on to handleJump. In the second,
                            // true ends the process and false moves on. Both flags must be
                            // non-null here or !! throws.
                            updateDelegate.downloadApk(
                                apkUrl,
                                versionName,
                                appUpdateResult?.data?.desc_zh,
                                appUpdateResult?.data?.isForceUpdate,
                                {
                                    if (!it!!) {
                                        handleJump()
                                    }
                                }) {
                                if (it!!) {
                                    exitProcess(0)
                                } else {
                                    handleJump()
                                }
                            }
                        } else {
                            handleJump()
                        }

                    } else {
                        // 检查版本失败
                        it.data?.msgText
                        it.data?.code
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            (System.currentTimeMillis()
                                    - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) > 3000
                        }
                    }
                }
                // Loading and error states do nothing, so the 3-second timer in handleEnterApp is
                // what moves on.
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    //  检查版本失败
                }
                else -> {
                    //  检查版本失败
                }
            }
        })
    }

    /**
     * Link span for the agreement text. Type 0 opens the delivery agreement page and any other
     * value opens the privacy policy, both in WebActivity with the given activity as context.
     */
    class PlatformProtocolClickableSpan(
        var type: Int,
        var context: Activity
    ) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            if (type == 0) {
                WebActivity.start(
                    context,
                    "速达配送协议",
                    "https://sl-alpha.courier.example/static/merchant-app/policy/lionetNative.html",
                    0
                )
            } else {
                WebActivity.start(
                    context,
                    "隐私政策",
                    "https://sl.courier.example/static/merchant-app/policy/index.html",
                    0
                )
            }
        }

        /**
         * Only delegates, so the link keeps the default span styling.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
        }
    }

    /**
     * Created on the main thread while the activity is constructed, so the delayed block in
     * handleEnterApp runs on the main thread where it can finish the activity.
     */
    private val handler = android.os.Handler()

    private lateinit var updateDelegate: UpdateDelegate

    /**
     * Set when an update is offered; read by the delayed jump so it stays on this screen.
     */
    internal var hasNewVersion: Boolean = false
}
