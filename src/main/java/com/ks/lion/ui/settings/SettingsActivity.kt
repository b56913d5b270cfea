/*
 * Builds the settings screen: it ties each settings row to a screen or an action, and runs the log
 * upload, cache clearing, update check and logout flows through SettingsViewModel LiveData and
 * callbacks. The view model is created partway through onCreate, and the handlers that read it
 * only fire after user input, so they always see it assigned. Logout runs as a chain: the confirm
 * dialog shows the loading dialog, requestUnbindJPush then calls requestLogout, and requestLogout
 * calls the forceLogout lambda. The fields cacheSize and hasCleaned are shared by onCreate and the
 * clean-cache click handler.
 */
package com.ks.lion.ui.settings

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.lionlog.LionLog
import com.ks.common.update.UpdateDelegate
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.FileUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.startPlainActivity
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.SettingsItemView
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.DriverProfileResult

import com.tencent.bugly.crashreport.CrashReport

import java.io.File
import java.text.SimpleDateFormat

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * viewModelFactory must already be injected by the time onCreate reaches the ViewModelProvider
 * call, or the lateinit access throws.
 */
class SettingsActivity : BaseActivity() {
    /**
     * Assigned partway through onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Created once in onCreate with this activity, and used only by appUpdateCheck to download and
     * install a newer package.
     */
    private lateinit var updateDelegate: UpdateDelegate//更新管理类

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(this.window)
        setContentView(R.layout.activity_settings)

        findViewById<XToolbar>(R.id.toolbar).init(this)
                .setTitle("设置")

        // A long press on the title flips the debug flag in prefs and toasts the new state.
        // Returning true consumes the long press, so no normal click follows it.
        findViewById<XToolbar>(R.id.toolbar).getTitleView().setOnLongClickListener {
            if (viewModel.prefs().debug) {
                viewModel.prefs().debug = false
                CommonUtils.showToast(this, "debug 模式已经关闭~")
            } else {
                viewModel.prefs().debug = true
                CommonUtils.showToast(this, "debug 模式已经开启~")
            }

            true
        }

        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(SettingsViewModel::class.java)


        updateDelegate = UpdateDelegate(this)

        findViewById<SettingsItemView>(R.id.settings_navigation)
                .setOnSettingClickListener({
                    startPlainActivity(NavigationSettingsActivity::class.java)
                })

        findViewById<SettingsItemView>(R.id.settings_password_modify)
                .setOnSettingClickListener({
                    startPlainActivity(PasswordModifyActivity::class.java)
                })

        // LionLog holds this listener and calls it with the path and name of the zip made by
        // zipFile. If the file does not exist, nothing happens and no dialog is shown.
        LionLog.setOnZipSuccListener(object: LionLog.OnZipSuccListener {
            override fun onZipresult(path: String, name: String) {
                var file = File(path)

                if(file.exists()) {
                    loadingDialog?.show()

                    // uploadFile takes a success lambda and a failure lambda. On success, a "logs"
                    // track call is sent whose URL ends with the zip name, so the server records
                    // where the upload went.
                    viewModel.tencentCloudStorage().uploadFile(this@SettingsActivity, file, {
                        viewModel.repo().track("logs", null, "https://storage.example/taiyuan/${name}").enqueue(object :
                                Callback<CommonResult> {
                            // If the track call fails, the dialog is still dismissed and the local
                            // zip is deleted with no condition.
                            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                                if (loadingDialog != null) {
                                    loadingDialog?.dismiss()
                                }

                                file.delete()

                                CommonUtils.showToast(this@SettingsActivity, "日志上传成功")
                            }

                            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
                                // Here, and in the upload failure lambda below, the zip is deleted
                                // only when loadingDialog is non-null.
                                if (loadingDialog != null) {
                                    loadingDialog?.dismiss()
                                    file.delete()
                                }

                                CommonUtils.showToast(this@SettingsActivity, "日志上传成功")
                            }
                        })
                    }, {
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                            file.delete()
                        }
                    })
                }
            }
        })

        // The zip result arrives through the listener registered above, so that registration must
        // happen before the first tap.
        findViewById<SettingsItemView>(R.id.settings_post_lionlog)
            .setOnSettingClickListener{
                LionLog.zipFile()
            }

        //缓存
        cacheSize = FileUtils.getCacheFolderSize(this)
        // cacheSize is in bytes and is divided by 1024 twice to get MB, with two decimals. For
        // example, 5242880 bytes shows as 5.00MB.
        findViewById<SettingsItemView>(R.id.settings_clean_cache).setDetail(String.format("%.2f",cacheSize/1024.0/1024.0) + "MB")
        findViewById<SettingsItemView>(R.id.settings_clean_cache).setOnSettingClickListener {
            // hasCleaned allows only one clear per activity instance; later taps just toast. The
            // flag is not saved to the Bundle, so a recreated activity allows a clear again.
            if (!hasCleaned) {
                DialogUtil.showCommon(this, "是否清除缓存？") {
                    FileUtils.clearCacheFolder(this)
                    val newCacheSize = FileUtils.getCacheFolderSize(this)
                    // Animates the shown size from the old byte count to the new one over 1500 ms,
                    // formatting each frame in MB. For example, 10485760 bytes falling to 524288
                    // bytes counts down from 10.00MB to 0.50MB.
                    val valueAnimator = ValueAnimator.ofFloat(cacheSize.toFloat(), newCacheSize.toFloat())
                    valueAnimator.addUpdateListener {
                        // 获得改变后的值
                        val currentValue = it.animatedValue as Float
                        findViewById<SettingsItemView>(R.id.settings_clean_cache)
                                .setDetail(String.format("%.2f",currentValue/1024.0/1024.0) + "MB")
                    }

                    //设置时间
                    valueAnimator.duration = 1500

                    //开启动画
                    valueAnimator.start()
                    hasCleaned = true
                    // Sends a caught Throwable to Bugly with a yyyy-MM-dd HH:mm:ss timestamp. This
                    // logs the clean event through the crash reporter; the app does not crash.
                    CrashReport.postCatchedException(Throwable("清楚缓存 clearTime=${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())}"))
                }
            } else {
                CommonUtils.showToast(this, "缓存已清理")
            }

        }

        // The version label gets a fixed string passed into R.string.label_app_version; it is not
        // read from the package info.
        findViewById<SettingsItemView>(R.id.settings_version)
                .setDetail(resources.getString(R.string.label_app_version, "1.65.0"))
        findViewById<SettingsItemView>(R.id.settings_version).setOnSettingClickListener({
            appUpdateCheck()
        })

        findViewById<FrameLayout>(R.id.btn_logout).setOnClickListener {
            // After the user confirms, the loading dialog stays up while the unbind and logout
            // requests run; forceLogout only runs at the end of that chain.
            DialogUtil.showCommon(this, "确定退出?") {
                loadingDialog?.show()
                requestUnbindJPush {
                    forceLogout()
                }
            }
        }

        // onRestart runs these two calls again, so the navigation detail is refreshed after the
        // user comes back from NavigationSettingsActivity.
        loadData()
        setUserNavigation()

        // Sets the text of the tv_no_icon_name TextView inside the battery row to the
        // permission-setting label, then makes the row open PermissionSettingActivity.
        findViewById<SettingsItemView>(R.id.settings_Battery).findViewById<TextView>(R.id.tv_no_icon_name).text = getString(R.string.str_permission_setting)
        findViewById<SettingsItemView>(R.id.settings_Battery).setOnSettingClickListener {
            startPlainActivity(PermissionSettingActivity::class.java)
        }
    }

    /**
     * onRestart runs only when the activity comes back from the stopped state, not on its first
     * start, so onCreate makes the first calls itself.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
        setUserNavigation()
    }

    private fun setUserNavigation() {

        // Maps the stored navigation key to a display name. Any other value, including null, shows
        // the "none" label.
        findViewById<SettingsItemView>(R.id.settings_navigation).setDetail(
                when(viewModel.prefs().navigation) {
                    "gaode" -> "高德导航"
                    "baidu" -> "百度导航"
                    "tencent" -> "腾讯导航"
                    "lion" -> "小狮导航"
                    else -> "无"
                }
                )
    }

    /**
     * Each call adds another observer, tied to this activity's lifecycle, to the LiveData that
     * loadWorkStatus returns. resource!! throws if that LiveData emits null.
     */
    private fun loadData() {
        viewModel.loadWorkStatus().observe(this,
                Observer<Resource<DriverProfileResult>> { resource ->
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            if(resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let {
                                }
                            } else {

                            }
                        }
                        Status.LOADING -> {
                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let {

                                }
                            } else {

                            }

                        }
                        Status.ERROR -> {
                        }
                        else -> {
                        }
                    }
                })
    }

    /**
     * On SUCCESS, loginOut runs whatever the response code is, and on ERROR it runs as well. So a
     * server rejection or a network failure still ends in a local logout. LOADING does nothing.
     */
    private fun requestLogout(loginOut : () -> Unit) {
        viewModel.logout().observe(this,
                Observer<Resource<CommonResult>> { resource ->
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            if (loadingDialog != null) {
                                loadingDialog?.dismiss()
                            }

                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let {

                                    loginOut()
                                }


                            } else {
                                loginOut()

                                if(resource.data?.code== 201
                                        || resource.data?.code ==401 || resource.data?.code == 402) {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000){
                                    }
                                }
                            }
                        }

                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                            if (loadingDialog != null) {
                                // On ERROR, the dialog is first made cancelable by an outside
                                // touch and then dismissed.
                                loadingDialog?.setCanceledOnTouchOutside(true)
                            }
                            if (loadingDialog != null) {
                                loadingDialog?.dismiss()
                            }

                            loginOut()
                        }
                        else -> {
                        }
                    }

                })
    }

    /**
     * Unbinds the current JPush registration ID. Every SUCCESS or ERROR result goes on to
     * requestLogout, so a failed unbind never blocks logout. LOADING waits for the next emission.
     */
    fun requestUnbindJPush(loginOut: () -> Unit) {
        viewModel.unbindJPush(JPushUtil.getRegistrationID(this)).observe(this,
                Observer<Resource<CommonResult>> { resource ->
                    when (resource!!.status) {
                        Status.SUCCESS -> {

                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let {
                                    requestLogout(loginOut)
                                }


                            } else {
                                requestLogout(loginOut)

                                if (resource.data?.code == 201
                                        || resource.data?.code == 401 || resource.data?.code == 402) {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {

                                    }
                                }
                            }
                        }

                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                            requestLogout(loginOut)
                        }
                        else -> {
                        }
                    }

                })
    }

    /**
     * Stops the location and electricity services before the login cache is cleared, then goes to
     * the login screen with true as the second argument.
     */
    fun forceLogout() {
        LocationService.stopLocationService(this)
        ElectricityService.stopElectricityService(this)
        viewModel.clearLoginCache()
        LionUtil.gotoLogin(this, true)
    }

    /**
     * Holds the cache size in bytes as read in onCreate. The clean handler starts its animation
     * from this value, and the value is not updated afterwards.
     */
    private var cacheSize = 0L
    /**
     * Set only in the clean-cache confirm lambda, and never reset while the activity lives.
     */
    private var hasCleaned: Boolean = false

    /**
     * LOADING shows the dialog only while the activity is neither finishing nor destroyed. SUCCESS
     * and ERROR both dismiss the dialog.
     */
    private fun appUpdateCheck() {
        viewModel.appVersionCheck().observe(this, Observer<Resource<AppUpdateResult>> { resource ->
            when (resource!!.status) {
                Status.SUCCESS -> {
                    if (loadingDialog != null) {
                        loadingDialog?.dismiss()
                    }

                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.let {
                            // A missing data or version code counts as 0. For example, a
                            // latest_v_code of 362 starts the download, while 361 or null shows
                            // the no-new-version toast.
                            if ((it.data?.latest_v_code ?: 0) > 361) {
                                updateDelegate.downloadApk("https://storage.example/taiyuan/" + it.data?.url, it.data?.latest_v_name, it.data?.desc_zh, it.data?.isForceUpdate) {
                                    // The download callback gets a Boolean; true ends the process
                                    // through System.exit(0), and false leaves the app running.
                                    // it!! throws if the callback passes null.
                                    if (it!!) {
                                        System.exit(0)
                                    }
                                }

                            } else {
                                CommonUtils.showToast(this, "无新版本")
                            }
                        }
                    } else {
                        // For codes 201, 401 and 402, the toast is skipped if the last tip was
                        // less than 3000 ms ago. For example, a last tip at 10000 and code 401 at
                        // 11500 gives 1500, so it returns early. Code 500 at the same moment shows
                        // its toast.
                        if (resource.data?.code == 201
                                || resource.data?.code == 401 || resource.data?.code == 402) {
                            // login-invalid tips are shown at most once every 3 seconds
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        // The shared timestamp is updated for every non-success code that reaches
                        // this line, so the next 201, 401 or 402 within 3 seconds is silenced.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, resource.data?.msgText)
                    }
                }

                Status.LOADING -> {
                    if (this is Activity) {
                        if (!this.isFinishing && !this.isDestroyed) {
                            if (loadingDialog != null) {
                                loadingDialog?.show()
                            }
                        }
                    }
                }
                // A network or request error shows no toast; it only releases the dialog.
                Status.ERROR -> {
                    if (loadingDialog != null) {
                        loadingDialog?.setCanceledOnTouchOutside(true)
                    }
                    if (loadingDialog != null) {
                        loadingDialog?.dismiss()
                    }
                }
                else -> {
                }
            }

        })
    }
}
