/*
 * Runs the app's main screen: it owns the fragment container and hands it to
 * BranchActivityDelegate, which receives the lifecycle, result and new-intent calls forwarded from
 * here. In onCreate it starts location after a permission check, listens for local broadcasts
 * about auth failures and location success or failure, binds and replays push messages, and starts
 * a main-thread loop that uploads cached photo tasks. Login expiry is handled through a dialog
 * stored in LionApp.appLifecycle.authFailureDialog. That dialog is shared across activities and is
 * built on whatever activity is in the foreground. Its re-login path notifies registered fragments
 * through fragmentObservable. onDestroy must undo the receiver registration and the handler loop
 * that onCreate sets up.
 */
package com.ks.lion.ui

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.ks.common.di.AppViewModelFactory
import com.ks.common.update.UpdateDelegate
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PermissionManager
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.JPushReceiver
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.event.TokenErrorEvent
import com.ks.lion.extend.LionConstants
import com.ks.lion.gpsIsOpen
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.upload.UploadingTasks
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment
import com.ks.lion.ui.branch.task.NotReturnedFragment
import com.ks.lion.ui.branch.task.ReceiveFragment
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.map.AMapFragment
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.ui.photo.TakePhotoViewModel
import com.ks.lion.ui.voice.VoicePlayHelper
import com.ks.lion.test.base.CECActivityStackHelper
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.NotificationUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.tencent.bugly.crashreport.CrashReport
import dagger.android.support.DaggerAppCompatActivity
import java.text.SimpleDateFormat
import java.util.Observable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MainActivity: BaseActivity(), ReceiveFragment.OnFragmentInteractiveListener, DeliveryFragment.OnFragmentInteractiveListener, MotorcyclesNewOrderFragment.OnFragmentInteractiveListener, NotReturnedFragment.OnFragmentInteractionListener, ProfileFragment.OnFragmentInteractiveListener, TaskFragment.OnFragmentInteractiveListener, BranchFragment.OnFragmentInteractiveListener, AMapFragment.OnFragmentInteractionListener {

    /**
     * Created by switchBusiness during onCreate; every use goes through ?. so calls made before
     * that point do nothing.
     */
    private var branchActivityDelegate: BranchActivityDelegate? = null

    private lateinit var viewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var repo: Repository

    @Inject
    lateinit var takePhotoViewModel: TakePhotoViewModel

    private lateinit var updateDelegate: UpdateDelegate

    /**
     * Time in ms of the last back press that showed the exit toast; 0 makes the first press always
     * show the toast.
     */
    private var lastBackTime = 0L

    /**
     * Built on the foreground activity and not on this one; it is reused across calls to
     * openSettingsLocationService.
     */
    private var locationServiceDialog: AlertDialog? = null

    /**
     * The activity the dialog was built on, kept so the dialog can be rebuilt once that activity
     * is destroyed.
     */
    private var locationServiceDialogHost: Activity? = null

    /**
     * java.util.Observable only notifies observers after setChanged(), so notifyFragmentUpdate
     * sets the flag first; fragments join through subscribeMainActivity.
     */
    class FragmentObservable: Observable() {
        fun notifyFragmentUpdate() {
            setChanged()
            notifyObservers()
        }
    }
    /**
     * Notified only after a successful auto-login; it keeps strong references to subscribed
     * fragments until they unsubscribe.
     */
    private val fragmentObservable = FragmentObservable()

    /**
     * Created in onCreate and used by uploadCacheTasks, so that method must not run before
     * onCreate has finished.
     */
    private lateinit var businessDelegate: TakePhotoTaskDelegate

    /**
     * The view models and delegates are created before anything reads viewModel.prefs() or starts
     * uploads. The receiver registered here is removed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        // Only used to log how long onCreate took.
        val startTime = System.currentTimeMillis()
        setContentView(R.layout.activity_main)
        title = "及时送首页"
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        // The injected instance is replaced by one scoped to this activity through the same
        // factory, and that instance is the one given to businessDelegate.
        takePhotoViewModel = ViewModelProvider(this, viewModelFactory).get(TakePhotoViewModel::class.java)
        updateDelegate = UpdateDelegate(this)
        businessDelegate = TakePhotoTaskDelegate(this, takePhotoViewModel, loadingDialog)
        // This is a LocalBroadcastManager registration, so only broadcasts sent through
        // LocalBroadcastManager in this process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("MainActivity.ACTION_MAIN_RECEIVER").apply {
            addAction("MainActivity.ACTION_API_ERROR_401")
            addAction("MainActivity.ACTION_LOCATE_FAILURE")
            addAction("MainActivity.ACTION_LOCATE_SUCCESS")
        })
        startAmapLocationService()
        putUserInfo2Bugly()
        switchBusiness()
        // The flag is set only after a 0 or 200 reply, so a failed or skipped upload is tried
        // again on the next onCreate.
        if(!viewModel.prefs().hasUploadDeviceInfo) {
            uploadDeviceInfo()
        }
        jpushUnReceivedMessageList()
        bindJpush()
        viewModel.fetchUserInfoAndUserMenu(this)
        // Starts the repeating upload round. The task reschedules itself every 5 minutes on the
        // main looper until onDestroy removes it.
        handler.post(task)
        initSpeech()
        track()
        Timber.tag("MainActivity").d("onCreate use time=${System.currentTimeMillis() - startTime}")
        track("GPS_is_open", if(gpsIsOpen(this)) "1" else "0")
    }

    private fun putUserInfo2Bugly() {
        LionUtil.putUserInfo2Bugly(this, viewModel.prefs().getLoginResult()?.userInfo)
    }

    /**
     * Binding is attempted only when both a username and a password are stored. A SUCCESS result
     * with a null code is ignored.
     */
    private fun bindJpush() {
        // Runs from both onCreate and onRestart, and each call observes a new LiveData, so
        // bindings repeat on every restart. It also starts ElectricityService whenever credentials
        // are present.
        if (!TextUtils.isEmpty(viewModel.prefs().loginUsername) && !TextUtils.isEmpty(viewModel.prefs().loginPassword)) {
            ElectricityService.startElectricityService(this)
            viewModel.jPushBind(JPushUtil.getRegistrationID(this)).observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        when (it.data?.code) {
                            // 0 and 200 count as success here and in the other result handlers of
                            // this class; 201, 401 and 402 are checked against the shared 3-second
                            // login-invalid window.
                            0, 200 -> {
                                it.data?.let { result ->

                                }
                            }
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                }
                            }
                            else -> {
                                val msgText = it.data?.msgText
                                if (it.data?.code != null) {

                                } else {
                                    return@Observer
                                }
                            }
                        }
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            })
        }
    }

    /**
     * Runs on every resume, in addition to the 5-minute loop, and starts after a 500 ms delay on
     * the main thread through the container view's queue.
     */
    override fun onResume() {
        super.onResume()
        findViewById<FrameLayout>(R.id.fragment_container).postDelayed({
            uploadCacheTasks()
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start; the empty callback means the outcome is not used here.
        LionConstants.requestIgnoreBatteryOptimizations(this) { }
    }

    /**
     * Only runs when coming back from the stopped state, so these checks repeat each time the user
     * returns; appUpdateCheck throttles itself to one check per 10 minutes.
     */
    override fun onRestart() {
        super.onRestart()
        jpushUnReceivedMessageList()
        checkOpenNotification()
        bindJpush()
        appUpdateCheck()
    }

    /**
     * Asks at most once per day, as decided by hasOpenNotificationToday. Both outcomes record the
     * day, and only the second also uploads a log.
     */
    private fun checkOpenNotification() {
        if(!viewModel.hasOpenNotificationToday()) {
            NotificationUtil.checkHadOpenedNotificationDialog(this, {
                viewModel.saveFirstOpenNotificationPermissionSetting()
            }) {
                viewModel.saveFirstOpenNotificationPermissionSetting()
                // The empty observer only keeps the returned LiveData active while this activity
                // is started.
                viewModel.uploadSystemNotificationLog().observe(this, Observer { })
            }
        }
    }

    /**
     * Makes only the first emission after each uploadCacheTasks call start uploads, so later
     * emissions of the same list do not start tasks again.
     */
    private var isLoaded = false

    private val FRAGMENT_ID = R.id.fragment_container

    /**
     * Each call resets isLoaded and attaches a new observer. The slice is taken before tasks that
     * are already uploading are filtered out. For example, with 8 cached tasks of which 2 of the
     * first five are already uploading, 3 start now and tasks 6 to 8 wait for a later round.
     */
    private fun uploadCacheTasks() {
        isLoaded = false
        viewModel.getAllUploadCacheTasks().observe(this, Observer {
            if(isLoaded) return@Observer

            val size = it.size
            Timber.d("uploadCacheTasks size=$size Thread=${Thread.currentThread().name}")

            it.take(5).forEach { cacheTask ->
                if(!UploadingTasks.uploadingTaskMap.contains(cacheTask)) {
                    Timber.d("start task=$cacheTask")
                    // Records the start time of the task as a caught exception in the crash
                    // reporter; it does not stop the upload.
                    CrashReport.postCatchedException(Throwable("上传任务开始 task=$cacheTask startTime=${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())}"))
                    businessDelegate.startUploadTask(cacheTask, true)
                }
            }
            isLoaded = true
        })
    }

    /**
     * Forwarded so the delegate can react to this activity being relaunched with a new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        branchActivityDelegate?.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        branchActivityDelegate?.onActivityResult(requestCode, resultCode, data)
        // While the app is still not exempt from battery optimizations, each result for request
        // code 1000 triggers another exemption request.
        if(requestCode == 1000) {
            if(!DeviceUtil.isIgnoringBatteryOptimizations(this)) {
                DeviceUtil.requestIgnoreBatteryOptimizations(this)
            }
        }
    }

    /**
     * Removing the task ends the 5-minute upload loop and releases the handler's hold on this
     * activity. The shared auth dialog reference is cleared so no later call touches a dialog from
     * a dead screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        branchActivityDelegate?.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        LionApp.appLifecycle.authFailureDialog = null
        handler.removeCallbacks(task)
        VoicePlayHelper.instance.cancelRepeat()
        VoicePlayHelper.instance.cancelTask(false)
    }

    /**
     * Two presses within 2000 ms send the task to the background instead of finishing the
     * activity. For example, a press at t=0 shows the toast, a press at t=1500 backgrounds the
     * app, and a press at t=2500 would show the toast again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            CommonUtils.showToast(this, "再按一次退出App")
            lastBackTime = System.currentTimeMillis()
        } else
            moveTaskToBack(true)
    }

    /**
     * Runs the block with the foreground activity as receiver, and only if that activity is an
     * AppCompatActivity; otherwise nothing happens. Dialogs and navigation started here therefore
     * attach to the top screen, which may not be this one.
     */
    fun currentPageScope(scope: AppCompatActivity.(lifecycle: LionApp) -> Unit) {
        val appLifecycle = LionApp.appLifecycle
        Timber.d("当前显示的Activity: ${appLifecycle.currentActivity}")
        (appLifecycle.currentActivity as? AppCompatActivity)?.scope(appLifecycle)
    }

    /**
     * Without stored credentials there is nothing to re-login with, so the user is sent straight
     * to login. Otherwise one non-cancelable dialog is kept in the shared lifecycle slot, so
     * repeated 401 broadcasts do not stack dialogs. Any exception is reported to the crash
     * reporter and not rethrown.
     */
    fun showAuthFailureDialog(msg: String) {
        Timber.d("showAuthFailureDialog")
        try {
            if (viewModel.prefs().loginPassword == null || viewModel.prefs().loginUsername == null) {
                softExit()
                forceExitToLoginPage()
                return
            }
            currentPageScope { lifecycle ->
                // A dialog no longer showing (a button was tapped) is forgotten, so this failure
                // shows a fresh one.
                if (lifecycle.authFailureDialog?.isShowing == false) {
                    lifecycle.authFailureDialog = null
                }
                when {
                    // The destroyed and finishing checks are made on MainActivity, while the
                    // dialog itself is built on the foreground activity.
                    lifecycle.authFailureDialog == null && !this@MainActivity.isDestroyed && !this@MainActivity.isFinishing -> {
                        softExit()
                        // Services are stopped before the dialog appears. "Re-login" passes the
                        // foreground activity to autoLogin, and "exit" clears the login through
                        // logout.
                        lifecycle.authFailureDialog = AlertDialog.Builder(this).setCancelable(false).setTitle("下线通知").setMessage(msg).setCancelable(false).setPositiveButton("重新登录") { _, _ ->
                            autoLogin(this)
                        }.setNegativeButton("退出") { _, _ ->
                            logout()
                        }.create()
                        lifecycle.authFailureDialog?.show()
                    }
                }
            }
            return
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Re-delivers messages the server reports as not received by sending each one to JPushReceiver
     * with the push SDK's notification action and extra keys. Messages are deduplicated by
     * extras.code, so only the first message with a given code is broadcast. Later ones are only
     * reported back for deletion. A null code is stored as 0: two null-code messages are both
     * broadcast, while a code-0 message that follows a null one counts as a duplicate.
     */
    private fun jpushUnReceivedMessageList() {
        viewModel.jpushUnReceivedMessageList().observe(this@MainActivity, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    when (it.data?.code) {
                        0, 200 -> {
                            it.data?.let { message ->

                                val gson = Gson()
                                val deleteIds = arrayListOf<Int>()
                                val codes = arrayListOf<Int?>()

                                message.data?.forEach { pushMessage ->
                                    pushMessage.extras?.jpush_record_id = pushMessage.jpush_record_id

                                    // An explicit intent, so only JPushReceiver receives it.
                                    val intent = Intent(this@MainActivity, JPushReceiver::class.java)
                                    intent.action = "cn.jpush.android.intent.NOTIFICATION_RECEIVED"
                                    intent.putExtra("cn.jpush.android.ALERT", pushMessage.alert)
                                    intent.putExtra("cn.jpush.android.BIG_TEXT", pushMessage.content)
                                    intent.putExtra("cn.jpush.android.EXTRA", gson.toJson(pushMessage.extras))
                                    // 0 is also the channel value used when duplicates are fed
                                    // back.
                                    intent.putExtra("is_third_channel", 0)
                                    intent.addCategory("com.ks.lion")

                                    //不再弹重复消息
                                    if(codes.contains(pushMessage.extras?.code)) {
                                        //只删除重复消息
                                        deleteIds.add(pushMessage.jpush_record_id)
                                        return@forEach
                                    } else {
                                        codes.add(pushMessage.extras?.code ?: 0)
                                    }
                                    sendBroadcast(intent)
                                }

                                //删除重复消息
                                if(deleteIds.isNotEmpty()) {
                                    // Only the skipped duplicates are fed back here, in one batch
                                    // call.
                                    jpushMultipleFeedback(deleteIds, 0)
                                }
                            }
                        }
                        201, 401, 402 -> {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                            }
                        }
                        else -> {
                            val msgText = it.data?.msgText
                            if (it.data?.code != null) {

                            } else {
                                return@Observer
                            }
                        }
                    }
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        })
    }

    /**
     * If permission is denied, the location failure cover is shown. If it is granted,
     * LocationService starts, and the settings dialog opens when neither GPS nor network location
     * is on. This also runs again after a successful auto-login.
     */
    override fun startAmapLocationService() {
        PermissionManager.checkMulti(this, getPermissions(), false, {
            branchActivityDelegate?.showLocationFailureCover(true, true)
        }, "位置、存储、定位") {
            LocationService.startLocationService(this)

            if(!isLocationServiceEnabled()) {
                openSettingsLocationService()
            }
        }
    }

    /**
     * Also used by softExit, so an auth failure stops both services while keeping the login data.
     */
    override fun stopAmapLocationService() {
        LocationService.stopLocationService(this)
        ElectricityService.stopElectricityService(this)
    }

    /**
     * Background location is only requested on Android 10 (API 29) and above, where that
     * permission exists.
     */
    private fun getPermissions(): Array<String> {
        return if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }else{
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Shown only when the foreground activity is a DaggerAppCompatActivity. The dialog is built
     * on that activity and reused until that activity is destroyed.
     */
    override fun openSettingsLocationService() {
        val appLifecycle = LionApp.appLifecycle
        if(appLifecycle.currentActivity is DaggerAppCompatActivity) {
            // `!= false` is true both when the host is destroyed and when there is no host, so
            // either case builds a new dialog on the current foreground activity.
            if ((locationServiceDialog == null || locationServiceDialogHost?.isDestroyed != false) && appLifecycle.currentActivity != null) {
                locationServiceDialogHost = appLifecycle.currentActivity
                locationServiceDialog = AlertDialog.Builder(appLifecycle.currentActivity!!).setTitle("位置信息不可用").setMessage("您未开启位置服务").setPositiveButton("去开启") { _, _ ->
                    SystemUtils.openSettingsLocationService(this)
                }.setCancelable(false).setNegativeButton("取消") { _, _ ->
                    branchActivityDelegate?.showLocationFailureCover(true, false)
                }.create()
            }
            // The guard checks this activity, not the host, and a dialog that is already showing
            // is left alone.
            if (!isDestroyed && !isFinishing) {
                if (locationServiceDialog?.isShowing != true) {
                    locationServiceDialog?.show()
                }
            }
        }
    }

    /**
     * Location counts as available when either provider is enabled, and a provider whose check
     * throws counts as disabled. For example, GPS off with network on gives true.
     */
    override fun isLocationServiceEnabled(): Boolean {
        val locationManager: LocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 获取GPS是否开启
        var gpsEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 获取网络定位是否开启
        var networkEnabled = false
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!gpsEnabled && !networkEnabled) {
            return false
        } else {
            return true
        }
    }

    override fun speechRepeat(txt: String, interval: Long) {
        VoicePlayHelper.instance.speechRepeat(txt, interval)
    }

    override fun cancelSpeechRepeat() {
        VoicePlayHelper.instance.cancelRepeat()
    }

    /**
     * Observers added here are notified after a successful auto-login and must call
     * unsubscribeMainActivity to be released.
     */
    override fun subscribeMainActivity(frag: java.util.Observer) {
        fragmentObservable.addObserver(frag)
    }

    override fun unsubscribeMainActivity(frag: java.util.Observer) {
        fragmentObservable.deleteObserver(frag)
    }

    /**
     * Returns the same dialog that was given to businessDelegate.
     */
    override fun progressDialog(): AlertDialog {
        return loadingDialog
    }

    override fun call(phone: String?) {
        SystemUtils.call(this, phone)
    }

    override fun sendSMS(phone: String?, content: String?) {
        SystemUtils.sms(this, phone, content)
    }

    /**
     * Null until switchBusiness has run, or if the delegate holds no branch fragment.
     */
    override fun getBranchRootPage(): BranchFragment? {
        return branchActivityDelegate?.branchFragment
    }

    /**
     * An empty ANDROID_ID skips the upload without setting the flag. The width in dp is
     * widthPixels / density, rounded; for example, 1080 px at density 2.75 gives 392.7, which
     * rounds to 393. A SecurityException is logged and the upload is skipped.
     */
    private fun uploadDeviceInfo() {
        try {
            val ANDROID_ID = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if(TextUtils.isEmpty(ANDROID_ID)) return

            val dm = DisplayMetrics()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)

            val density = dm.density.toString()
            val dp_width = Math.round(dm.widthPixels/dm.density).toString()
            val extra = "model: ${Build.MODEL}"
            viewModel.uploadDeviceInfo(ANDROID_ID, density, dp_width, extra).observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        when (it.data?.code) {
                            0, 200 -> {
                                it.data?.let { result ->
                                    viewModel.prefs().hasUploadDeviceInfo = true
                                    Timber.d("上传设备信息成功：androidID: $ANDROID_ID, density: $density, dp_width: $dp_width, extra: $extra")
                                }
                            }
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                }
                            }
                            else -> {
                                val msgText = it.data?.msgText
                                if (it.data?.code != null) {

                                } else {
                                    return@Observer
                                }
                            }
                        }
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            })
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    private fun initSpeech() {
        // The only effect of a grant is touching VoicePlayHelper.instance; denial has no callback.
        PermissionManager.checkMulti(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), false, null, "存储") {
            VoicePlayHelper.instance
        }
    }

    override fun rootViewLayoutCompleted(complete: (Int) -> Unit) {
    }

    /**
     * The delegate places its fragments into FRAGMENT_ID; until this runs, every
     * branchActivityDelegate call is skipped.
     */
    private fun switchBusiness() {
        branchActivityDelegate = BranchActivityDelegate(this).apply {
            onCreate(FRAGMENT_ID)
        }
    }

    /**
     * The map fragment shows the user's own marker on this screen.
     */
    override fun amapConfiguration(): AMapFragment.MapConfiguration {
        return AMapFragment.MapConfiguration(enableMyMarker = true)
    }

    override fun onMapClick(position: LatLng?) { }

    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) { }

    private fun requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !DeviceUtil.isIgnoringBatteryOptimizations(this)) {
            DeviceUtil.requestIgnoreBatteryOptimizations(this)
        }
    }

    /**
     * Reports whether the app is exempt from battery optimizations (API 23 and above) and the
     * location permission level. The level is "2" when background location is granted (API 29 and
     * above), "1" when only fine location is granted, and "0" otherwise. The early return keeps
     * level 2 from also being reported as 1.
     */
    private fun track() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            track("ignoring_battery_optimizations", if(DeviceUtil.isIgnoringBatteryOptimizations(this)) "1" else "0")
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //已获得后台定位权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                track("location_permission", "2")
                return
            }
        }
        track("location_permission", if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) "1" else "0")
    }

    /**
     * A 401 broadcast without EXTRA_DATA_401 is ignored. With it, TokenErrorEvent is posted before
     * the dialog is shown with that text. A location success hides the cover only if a provider is
     * still enabled.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "MainActivity.ACTION_API_ERROR_401" -> {
                    Timber.d("received: ${intent.getStringExtra("EXTRA_DATA_401")}")
                    intent.getStringExtra("EXTRA_DATA_401")?.let {
                        EventBus.getDefault().post(TokenErrorEvent())
                        showAuthFailureDialog(it)
                    }
                }
                "MainActivity.ACTION_LOCATE_FAILURE" -> {
                    branchActivityDelegate?.showLocationFailureCover(true, false)
                }
                "MainActivity.ACTION_LOCATE_SUCCESS" -> {
                    branchActivityDelegate?.showLocationFailureCover(!isLocationServiceEnabled(), false)
                }
            }
        }
    }

    /**
     * Queued asynchronously; failures are only logged, and a successful reply needs no further
     * handling.
     */
    fun pushFeedback(recordId: Int, is_third_channel: Int?) {
        repo.jpushFeedback(recordId, is_third_channel = is_third_channel).enqueue(object : Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
                if (response.isSuccessful) {

                }
            }
        })
    }

    /**
     * 批量反馈
     */
    fun jpushMultipleFeedback(recordIds: ArrayList<Int>, is_third_channel: Int?) {
        // Same as pushFeedback but for several record ids in one request.
        repo.jpushMultipleFeedback(recordIds, is_third_channel = is_third_channel).enqueue(object: Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
                if (response.isSuccessful) { }
            }
        })
    }

    /**
     * Queued asynchronously; the reply is not used and failures are only logged.
     */
    fun track(eid: String, vals: String) {
        repo.track(eid, vals).enqueue(object : Callback<CommonResult> {
            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
            }
        })
    }

    /**
     * The observer is tied to the passed activity's lifecycle. On success it updates the stored
     * login, restarts location, notifies subscribed fragments and a foreground AutoLoginListener,
     * then closes the dialog. Any other code sends the user to login. For 201, 401 and 402 the
     * toast is suppressed within 3 seconds of the last one: a toast at t=0 blocks one at t=2000
     * but allows one at t=3500. ERROR goes to login without a toast.
     */
    internal fun autoLogin(context: AppCompatActivity?) {
        val app = LionApp.appLifecycle
        viewModel.login().observe(context as AppCompatActivity, Observer {
            when(it.status) {
                Status.LOADING -> {
                    // Returning here only stops handling this emission; nothing else is done while
                    // loading.
                    if ((context.isFinishing || context.isDestroyed)) {
                        return@Observer
                    }
                }
                Status.SUCCESS -> {
                    when(it.data?.code) {
                        0, 200 -> {
                            it.data?.let { loginResult ->
                                loginResult.data?.userInfo?.apply {
                                    val isBinding = isWechatBinding
                                }
                                CommonUtils.showToast(context, "登录成功")

                                viewModel.reloginSuccess(this, loginResult.data)
                                //自动登录后，开启定位服务
                                startAmapLocationService()
                                fragmentObservable.notifyFragmentUpdate()
                                (app.currentActivity as? AutoLoginListener)?.update()
                                closeAuthFailureDialog(app)
                            }
                        }
                        else -> {
                            forceExitToLoginPage()
                            when (it.data?.code) {
                                201, 401, 402 -> {
                                    if(System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                            }
                            if (context != null) {
                                // Stamping the shared time opens a new 3-second window, and other
                                // login-invalid handlers compare against it.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(context, it.data?.msgText)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    forceExitToLoginPage()
                }
            }
        })
    }

    /**
     * Dismisses only when the dialog is showing and this activity is alive; otherwise the
     * reference stays, and showAuthFailureDialog drops it later once it is no longer showing.
     */
    private fun closeAuthFailureDialog(app: LionApp) {
        if(app.authFailureDialog != null && !isDestroyed && !isFinishing && app.authFailureDialog?.isShowing == true) {
            app.authFailureDialog?.dismiss()
            app.authFailureDialog = null
        }
    }

    /**
     * Does the same steps as forceExitToLoginPage, and only when the foreground activity is an
     * AppCompatActivity.
     */
    internal fun logout() {
        currentPageScope {
            viewModel.clearLoginCache()
            closeAuthFailureDialog(it)
            LionUtil.gotoLogin(this@MainActivity, true)
        }
    }

    private fun forceExitToLoginPage() {
        currentPageScope {
            viewModel.clearLoginCache()
            closeAuthFailureDialog(it)
            LionUtil.gotoLogin(this@MainActivity, true)
        }
    }

    /**
     * Stops location and electricity services but keeps the stored login, so autoLogin can restart
     * them.
     */
    internal fun softExit() {
        stopAmapLocationService()
    }

    fun againPlan() {
        // All results are ignored; observing only keeps the request's LiveData active while this
        // activity is started.
        viewModel.againPlan().observe(this, Observer {
            when(it.status) {
                Status.SUCCESS -> { }
                Status.LOADING -> { }
                Status.ERROR -> { }
            }
        })
    }

    /**
     * Lets the version check run at most once per 10 minutes (600000 ms).
     */
    private var lastCheckVersionTime = 0L
    /**
     * Set once a forced update download starts and never reset here, so no further checks run for
     * the life of this activity.
     */
    private var isShowingUpdateAlert = false
    private fun appUpdateCheck() {
        if (System.currentTimeMillis() - lastCheckVersionTime >= 10 * 60 * 1000 && !isShowingUpdateAlert) {
            lastCheckVersionTime = System.currentTimeMillis()
            viewModel.appVersionCheck().observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        when (it.data?.code) {
                            0, 200 -> {
                                it.data?.let { result ->
                                    if ((result.data?.latest_v_code
                                            ?: 0) > 361 && result.data?.isForceUpdate == true
                                    ) {
                                        isShowingUpdateAlert = true
                                        // The download address is formed by appending
                                        // result.data.url to a fixed prefix.
                                        val url =
                                            "https://app-updates.example/taiyuan/${result.data?.url}"
                                        updateDelegate.downloadApk(
                                            url,
                                            result.data?.latest_v_name,
                                            result.data?.desc_zh,
                                            result.data?.isForceUpdate,
                                            {

                                            }) {
                                            // A true result pops every activity tracked by
                                            // CECActivityStackHelper and then ends the process.
                                            if (it!!) {
                                                CECActivityStackHelper.popCount(
                                                    CECActivityStackHelper.getStackLength(),
                                                    false
                                                )
                                                System.exit(0)
                                            }
                                        }
                                    }
                                }
                            }
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                }
                            }
                            else -> {
                                val msgText = it.data?.msgText
                                if (it.data?.code != null) {

                                } else {
                                    return@Observer
                                }
                            }
                        }
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            })
        }
    }

    /**
     * Created with the no-argument constructor during construction on the main thread, so it posts
     * to the main looper; it is only used for the upload loop.
     */
    private val handler = object : Handler() { }

    /**
     * The next run is posted before the work, so each interval is counted from the start of a run.
     */
    private var task: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, 5 * 60 * 1000L)
            Timber.d("获取后台上传任务")
            uploadCacheTasks()
        }
    }

    companion object {

        /**
         * From a non-Activity context, CLEAR_TASK also removes any existing task before this
         * activity starts at its root; from an Activity it is a plain start.
         */
        fun startInNewTask(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // 非Activity的Context启动Activity时必须加上FLAG_ACTIVITY_NEW_TASK，否则会报错
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }
}
