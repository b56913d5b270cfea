/*
 * Base activity for the app's main screen. Subclasses supply the layout, data setup, fragment
 * refresh and teardown. On creation it obtains MainViewModel and listens for local broadcasts. It
 * starts location tracking once permissions are granted, reports telemetry, loads user info and
 * uploads device info until one upload succeeds. A 401 broadcast either sends the user straight to
 * login, when stored credentials are missing, or raises one shared dialog kept on
 * LionApp.appLifecycle. That dialog offers a re-login through autoLogin or a logout. On each start
 * the screen re-checks battery optimization, the daily notification prompt and push binding.
 */
package com.ks.lion

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PermissionManager
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.event.TokenErrorEvent
import com.ks.lion.repo.Repository
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.ui.MainViewModel
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.NotificationUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication

import dagger.android.support.DaggerAppCompatActivity

import java.util.Observable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

abstract class BaseMainActivity : BaseActivity() {

    /**
     * Read only by the two-argument track for fire-and-forget telemetry calls; both injected
     * fields must be set before onCreate reaches the ViewModelProvider call.
     */
    @Inject
    lateinit var repo: Repository

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Public so fragments can register as observers and be told to reload.
     */
    val fragmentObservable = FragmentObservable()
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var lastBackTime = 0L
    /**
     * Built once per activity by openSettingsLocationService and reused, so repeated checks never
     * stack dialogs.
     */
    private var locationServiceDialog: AlertDialog? = null

    abstract fun setLayoutId(): Int

    class FragmentObservable : Observable() {

        fun notifyFragmentUpdate() {
            // java.util.Observable.notifyObservers does nothing unless the changed flag is set,
            // and it clears the flag afterwards, so each call notifies exactly once.
            setChanged()
            notifyObservers()
        }
    }

    abstract fun initData()

    abstract fun notifyFragmentUpdate()

    abstract override fun destroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        setContentView(setLayoutId())
        // Must come before registerReceiver and initData, because the receiver callbacks and
        // subclass setup both use viewModel.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        registerReceiver()
        startAmapLocationService()
        initData()
        putUserInfo2Bugly()
        track()
        viewModel.fetchUserInfoAndUserMenu(this)
        // The flag is set only after a successful upload, so failed or skipped uploads are retried
        // on the next onCreate.
        if (!viewModel.prefs().hasUploadDeviceInfo) {
            uploadDeviceInfo()
        }
    }

    /**
     * onStart runs every time the screen becomes visible, so these checks repeat after returning
     * from background.
     */
    override fun onStart() {
        super.onStart()
        requestIgnoreBatteryOptimizations()
        jpushUnReceivedMessageList()
        checkOpenNotification()
        bindJpush()
    }

    override fun onDestroy() {
        // The subclass teardown runs first, while the receiver is still registered.
        destroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        // Dropping the shared reference means a later 401 builds a fresh dialog instead of reusing
        // one from this screen.
        LionApp.appLifecycle.authFailureDialog = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the user comes back from request 1000 still not exempt, the exemption is requested
        // again, so the prompt repeats until granted.
        if (requestCode == 1000) {
            if (!DeviceUtil.isIgnoringBatteryOptimizations(this)) {
                DeviceUtil.requestIgnoreBatteryOptimizations(this)
            }
        }
    }

    override fun onBackPressed() {
        // Example: a press at 10,000 ms shows the toast; a press at 11,500 (gap 1,500) sends the
        // task to the back; a press at 12,100 instead (gap 2,100) shows the toast again.
        // moveTaskToBack keeps the activity alive instead of finishing it.
        if (System.currentTimeMillis() - lastBackTime > 2_000) {
            CommonUtils.showToast(this, "再按一次退出App")
            lastBackTime = System.currentTimeMillis()
        } else {
            moveTaskToBack(true)
        }
    }

    private fun registerReceiver() {
        // Local broadcasts stay inside this process; only the 401 action below does any work.
        val intentFilter = IntentFilter("MainActivity.ACTION_MAIN_RECEIVER").apply {
            addAction("MainActivity.ACTION_API_ERROR_401")
            addAction("MainActivity.ACTION_LOCATE_FAILURE")
            addAction("MainActivity.ACTION_LOCATE_SUCCESS")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "MainActivity.ACTION_API_ERROR_401" -> {
                    Timber.d("received: ${intent?.getStringExtra("EXTRA_DATA_401")}")
                    // A missing extra becomes an empty message, so the dialog still appears.
                    val msg = intent?.getStringExtra("EXTRA_DATA_401") ?: ""
                    if (msg != null) {
                        // Other subscribers hear of the token error before any dialog or redirect
                        // happens.
                        EventBus.getDefault().post(TokenErrorEvent())
                        showAuthFailureDialog(msg)
                    }
                }
                "MainActivity.ACTION_LOCATE_FAILURE" -> {
                }
                "MainActivity.ACTION_LOCATE_SUCCESS" -> {
                }
            }
        }
    }

    /**
     * Bugly收集用户信息
     */
    private fun putUserInfo2Bugly() {
        // The stored login result may be absent, in which case null user info is passed on.
        LionUtil.putUserInfo2Bugly(this, viewModel.prefs().getLoginResult()?.userInfo)
    }

    private fun requestIgnoreBatteryOptimizations() {
        // Battery-optimization exemption exists only from Android 6.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!DeviceUtil.isIgnoringBatteryOptimizations(this)) {
                DeviceUtil.requestIgnoreBatteryOptimizations(this)
            }
        }
    }

    /**
     * Runs scope only when the foreground activity is a BaseActivity; otherwise nothing happens,
     * including the cache clearing in forceExitToLoginPage and logout.
     */
    private fun currentPageScope(scope: (pageContext: BaseActivity, app: LionApp) -> Unit) {
        val app = LionApp.appLifecycle
        Timber.d("当前显示的Activity: ${app.currentActivity}")
        // 在当前最前端的BaseActivity中执行
        app.currentActivity?.let {
            if (it is BaseActivity) {
                scope(it, app)
            }
        }
    }

    private fun showAuthFailureDialog(msg: String) {
        // Auto re-login needs both stored credentials, so either one missing forces a full logout.
        if (viewModel.prefs().loginPassword == null || viewModel.prefs().loginUsername == null) {
            //已清理密码，无法做自动登录；
            softExit()
            forceExitToLoginPage()
        } else {
            currentPageScope { currPage, app ->
                // A dialog no longer showing (a button was tapped) is forgotten, so this 401 shows
                // a fresh one.
                if (app.authFailureDialog?.isShowing == false) {
                    app.authFailureDialog = null
                }
                // Because the dialog lives on the app object, several 401s in a row, such as three
                // parallel requests failing, produce only one dialog.
                if (app.authFailureDialog == null && !isDestroyed && !isFinishing) {
                    // Location and push are stopped while credentials are kept, so the positive
                    // button can still re-login.
                    softExit()

                    // Built on the foreground page so it shows above whatever screen is in front;
                    // being non-cancelable forces a choice.
                    app.authFailureDialog = AlertDialog.Builder(currPage)
                        .setCancelable(false)
                        .setTitle("下线通知")
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("重新登录") { dialog, _ ->
                            autoLogin(currPage)
                        }
                        .setNegativeButton("退出") { dialog, _ ->
                            logout()
                        }
                        .create()
                    app.authFailureDialog?.show()
                }
            }
        }
    }

    /**
     * 强制退出到登录页。<br>
     * 清理登录凭证<br>
     */
    private fun forceExitToLoginPage() {
        // Clears credentials, closes the shared dialog and opens the login page with the same flag
        // as logout.
        currentPageScope { currPage, app ->
            viewModel.clearLoginCache()
            closeAuthFailureDialog(app)
            LionUtil.gotoLogin(this, true)
        }
    }

    /**
     * 软退出登录。<br>
     * JPush解绑用户、关闭获取硬件数据服务、关闭定位服务。<br>
     * 保留登录凭证。<br>
     */
    private fun softExit() {
        stopAmapLocationService()

        // The empty observer subscribes the returned LiveData for this activity's lifecycle; the
        // result is ignored.
        viewModel.jPushUnBind(JPushUtil.getRegistrationID(this)).observe(this, Observer {
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun autoLogin(pageContext: AppCompatActivity) {
        val app = LionApp.appLifecycle
        // The observer is bound to the page that showed the dialog, so it stops once that page is
        // destroyed.
        viewModel.login().observe(pageContext, Observer {
            when (it.status) {
                Status.SUCCESS -> {

                    when (it.data?.code) {
                        // Both 0 and 200 count as a successful login here and in the other
                        // response handlers.
                        0, 200 -> {
                            it.data?.let { response ->
                                CommonUtils.showToast(pageContext, "登录成功")
                                viewModel.reloginSuccess(this, response.data)
                                startAmapLocationService()
                                this.notifyFragmentUpdate()
                                val foregroundPage = app.currentActivity
                                // Lets the foreground page reload its data after the session is
                                // restored.
                                if (foregroundPage is AutoLoginListener) {
                                    foregroundPage.update()
                                }
                                // A button tap has usually already dismissed the dialog; in that
                                // case the reference stays until showAuthFailureDialog drops it.
                                closeAuthFailureDialog(app)
                            }
                        }
                        else -> {
                            it.data?.code
                            // Any non-success code clears credentials and goes to login before the
                            // tip toast is decided.
                            forceExitToLoginPage()

                            // For 201, 401 and 402 the toast is throttled. With a tip at t=0, a
                            // second one at 2,500 ms is skipped, while one at 3,200 ms is shown
                            // and resets the time. Other codes always toast.
                            if (it.data?.code == 201 || it.data?.code == 401 ||
                                it.data?.code == 402
                            ) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3_000)
                                    return@Observer
                            }

                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(pageContext, it.data?.msgText)
                        }
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    // A transport or server error is handled like a rejected login.
                    forceExitToLoginPage()
                }
            }
        })
    }

    /**
     * Same steps as forceExitToLoginPage, triggered by the dialog's negative button.
     */
    private fun logout() {
        currentPageScope { currPage, app ->
            viewModel.clearLoginCache()
            closeAuthFailureDialog(app)
            LionUtil.gotoLogin(this, true)
        }
    }

    private fun closeAuthFailureDialog(app: LionApp) {
        // Dismissing requires a live activity, and the reference is cleared only when the dialog
        // was still showing.
        if (app.authFailureDialog != null && !isDestroyed && !isFinishing) {
            // ensure activity is alive
            if (app.authFailureDialog?.isShowing == true) {
                app.authFailureDialog?.dismiss()
                app.authFailureDialog = null
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun startAmapLocationService() {
        // When permissions are granted, the location service is started first. The settings prompt
        // follows only if neither the GPS nor the network provider is enabled.
        PermissionManager.checkMulti(
            this,
            getPermissions(),
            false,
            {
                // 拒绝权限

            },
            "位置、存储",
            {
                // 授予权限
                LocationService.startLocationService(this)
                if (!isLocationServiceEnabled()) {
                    openSettingsLocationService()
                }
            }
        )
    }

    /**
     * Also stops ElectricityService, which bindJpush starts; subclasses may override to stop more.
     */
    open fun stopAmapLocationService() {
        LocationService.stopLocationService(this)
        ElectricityService.stopElectricityService(this)
    }

    /**
     * Background location is requested only from Android 10, where that permission exists.
     */
    private fun getPermissions() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * 定位服务是否开启
     *
     * @return `true` 表示开启；`false` 表示关闭
     */
    private fun isLocationServiceEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A provider whose state can't be read counts as disabled.
        val gpsEnabled = try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val networkEnabled = try {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Either provider being on is enough for location to count as enabled.
        return gpsEnabled || networkEnabled
    }

    /**
     * 前往开启位置服务
     */
    private fun openSettingsLocationService() {
        val app = LionApp.appLifecycle
        // The dialog is built on the foreground activity but cached here, so later calls reuse the
        // same dialog.
        if (app.currentActivity is DaggerAppCompatActivity) {
            if (locationServiceDialog == null && app.currentActivity != null)
                locationServiceDialog = AlertDialog.Builder(app.currentActivity!!)
                    .setTitle("位置信息不可用")
                    .setMessage("您未开启位置服务")
                    .setPositiveButton("去开启") { _, _ ->
                        SystemUtils.openSettingsLocationService(this)
                    }
                    .setCancelable(false)
                    .setNegativeButton("取消") { dialog, which ->
                    }
                    .create()

            // Prevents showing the same dialog twice when location is checked again.
            if (locationServiceDialog?.isShowing == false) {
                locationServiceDialog?.show()
            }
        }
    }

    /**
     * 每天检测一次通知栏权限是否打开。<br>
     * 检测到没有开启弹提醒窗口<br>
     */
    private fun checkOpenNotification() {
        // Skipped once the prompt has already been handled today.
        if (!viewModel.hasOpenNotificationToday()) {
            NotificationUtil.checkHadOpenedNotificationDialog(
                this,
                {
                    // Both callbacks record the setting so the day's check is not repeated; the
                    // second also uploads a notification log.
                    viewModel.saveFirstOpenNotificationPermissionSetting()
                },
                {
                    viewModel.saveFirstOpenNotificationPermissionSetting()
                    viewModel.uploadSystemNotificationLog()
                        .observe(this, Observer { response ->
                        })
                })
        }
    }

    /**
     * JPush绑定
     */
    @SuppressLint("CheckResult")
    private fun bindJpush() {
        // Binding needs both stored credentials, the same pair showAuthFailureDialog checks.
        if (!TextUtils.isEmpty(viewModel.prefs().loginUsername) && !TextUtils.isEmpty(
                viewModel.prefs().loginPassword
            )
        ) {
            // Started together with the bind; softExit does not stop it, but
            // stopAmapLocationService does.
            ElectricityService.startElectricityService(this)
            viewModel.jPushBind(JPushUtil.getRegistrationID(this))
                .observe(this, Observer { response ->
                    when (response.status) {
                        Status.SUCCESS -> {
                            when (response.data?.code) {
                                0, 200 -> {
                                    response.data?.let { result ->
                                    }
                                }
                                else -> {
                                    response.data?.code
                                }
                            }
                        }
                        Status.LOADING -> {
                        }
                        Status.ERROR -> {
                        }
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun jpushUnReceivedMessageList() {
    }

    /**
     * Reports battery exemption as "1" or "0" from Android 6.0. Location is "2" when background
     * location is granted on Android 10+, else "1" or "0" for fine location. The early return
     * keeps one location event per call.
     */
    private fun track() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            track(
                "ignoring_battery_optimizations",
                if (DeviceUtil.isIgnoringBatteryOptimizations(this)) "1" else "0"
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                track("location_permission", "2")
                return
            }
        }
        track(
            "location_permission",
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) "1" else "0"
        )
    }

    /**
     * Fire-and-forget: responses are ignored and failures are only logged.
     */
    private fun track(eid: String, vals: String) {
        repo.track(
                eid,
                vals
        ).enqueue(object : Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {

            }
        })
    }

    private fun uploadDeviceInfo() {
        try {
            // An empty ID returns from uploadDeviceInfo, so nothing is uploaded and the flag stays
            // unset.
            val androidID =
                Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID).let {
                    if (TextUtils.isEmpty(it)) return
                    it
                }
            val dm = DisplayMetrics()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            val density = dm.density.toString()
            // Screen width in dp, rounded; for example 1080 px at density 2.75 gives 392.7, sent
            // as "393".
            val dpwidth = Math.round(dm.widthPixels / dm.density).toString()
            val extra = "model: ${Build.MODEL}"
            viewModel.uploadDeviceInfo(androidID, density, dpwidth, extra)
                    .observe(this, Observer {
                        when (it.status) {
                            Status.SUCCESS -> {
                                when (it.data?.code) {
                                    0, 200 -> {
                                        it.data?.let { response ->
                                            viewModel.prefs().hasUploadDeviceInfo = true
                                            Timber.d("上传设备信息成功：androidID: ${androidID}, density: ${density}, dp_width: ${dpwidth}, extra: ${extra}")
                                        }
                                    }

                                    else -> {
                                        it.data?.code
                                    }
                                }
                            }
                            Status.LOADING -> {
                            }
                            Status.ERROR -> {
                            }
                        }
                    })
        } catch (e: SecurityException) {
            // A SecurityException while reading device data is logged and the upload is skipped.
            Timber.e(e)
        }
    }
}
