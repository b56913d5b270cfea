/*
 * Runs a foreground Android service that keeps an AMap location client running, queues each
 * successful fix as a driver location point and uploads the queue to the backend in batches.
 * Callers reach it only through the companion helpers, which start the service with an intent
 * carrying a flag or new intervals; onStartCommand reads those flags to stop the service, stop
 * locating, force an upload or rebuild the client. Uploads are triggered from three places: every
 * successful fix, a self-rescheduling Rx timer, and explicit upload intents, and
 * uploadLocationInfo throttles all of them against lastUploadLocationTime. The fix listener and
 * the upload callbacks share the driverLocations queue, and each upload removes only the points it
 * sent.
 */
package com.ks.lion.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationPurpose
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.ks.common.utils.DateUtil
import com.ks.common.utils.JsonUtils
import com.ks.lion.gpsIsOpen
import com.ks.lion.R
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.eventbus.PageEvent
import com.ks.lion.repo.data.request.DriverGeoBody
import com.ks.lion.repo.data.request.DriverLocationRequest
import com.ks.lion.ui.SplashActivity
import com.ks.lion.utils.Constants
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.enum_.WorkStatus
import com.ks.re_common.user.ProfileInfo
import com.ks.re_common.user.UserManager
import com.tencent.bugly.crashreport.CrashReport

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class LocationService : Service() {

    /**
     * Every helper here delivers a start intent, so calling any of them creates the service if it
     * is not running: onCreate (notification, locating, timer) runs first, then onStartCommand
     * acts on the flag.
     */
    companion object {
        const val TAG = "LocationService"
        const val CHANNEL_ID = "location_channel"
        const val EXTRA_STOP_SERVICE = "extra_stop_service"
        const val EXTRA_STOP_LOCATION = "extra_stop_location"
        const val EXTRA_UPLOAD_LOCATION = "extra_upload_location"
        const val LOCATION_UPLOAD_INTERVAL = "location_upload_interval"
        const val LOCATE_INTERVAL = "locate_interval"
        const val EXTRA_RESET_LOCATE = "extra_reset_locate"

        const val VEHICLE_TYPE_MINIVAN = "minivan"
        const val MINIVAN_MIN_DISTANCE = 80;
        const val ELECTRIC_MIN_DISTANCE = 20
        const val ACTION_LOCATION_SERVICE_RECEIVER = "com.ks.lion.LocationService.ACTION_LOCATION_SERVICE_RECEIVER"

        private var acceptOrder = true

        /**
         * The bundle's extras are copied onto the intent. On Android 8.0+ startForegroundService
         * obliges the service to call startForeground soon after, which onCreate does through
         * showNotification.
         */
        fun startLocationService(context: Context, bundle: Bundle? = null) {
            Timber.d("start service")
            val serviceIntent = Intent(context, LocationService::class.java)
            if (bundle != null) {
                serviceIntent.putExtras(bundle)
            }
            //注意：8.0以上需要使用startForeground方法启动服务，否则会报错
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }

        /**
         * Both intervals are in milliseconds. onStartCommand reads them only because
         * EXTRA_RESET_LOCATE is set to true here.
         */
        private fun startLocationService(context: Context, locationUploadInterval: Long, locateInterval: Long) {
            Timber.d("reset locate")
            val serviceIntent = Intent(context, LocationService::class.java)
            serviceIntent.putExtra(LOCATION_UPLOAD_INTERVAL, locationUploadInterval)
            serviceIntent.putExtra(LOCATE_INTERVAL, locateInterval)
            serviceIntent.putExtra(EXTRA_RESET_LOCATE, true)
            //注意：8.0以上需要使用startForeground方法启动服务，否则会报错
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }

        /**
         * Stopping also goes through a start intent. If the service was not running it is created
         * first, and then onStartCommand calls stopSelf.
         */
        fun stopLocationService(context: Context) {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_STOP_SERVICE, true)
            startLocationService(context, bundle)
        }

        /**
         * Stops only the location client and sets the upload interval to zero. The service and its
         * timer keep running, and a later reset-locate intent restores both.
         */
        fun stopLocation(context: Context) {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_STOP_LOCATION, true)
            startLocationService(context, bundle)
        }

        /**
         * A forced upload still passes through the empty-queue check and the time throttle in
         * uploadLocationInfo.
         */
        fun uploadLocationService(context: Context) {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_UPLOAD_LOCATION, true)
            startLocationService(context, bundle)
        }

        /**
         * 处理定位
         * 1.接单中: 10s 10s
         * 2.未接单: 10s 10s
         */
        fun handleLocation(context: Context, result: ProfileInfo) {
            if (result.businessInfo != null && result.businessInfo?.isNonWorking == WorkStatus.IN_WORK.code) {
                acceptOrder = true
                startLocationService(context, Constants.LOCATION_UPLOAD_INTERVAL, Constants.LOCATE_INTERVAL)
            } else {
                acceptOrder = true
                startLocationService(context, Constants.LOCATION_UPLOAD_INTERVAL, Constants.LOCATE_INTERVAL)
            }
        }
    }

    @Inject
    lateinit var prefs: SharedPreferenceStorage

    @Inject
    lateinit var repo: Repository
    /**
     * Set to true just before an upload request is enqueued and back to false in both of its
     * callbacks.
     */
    var isUploadingGeo: AtomicBoolean = AtomicBoolean(false)
    /**
     * Pending points in arrival order. saveLocations appends to it, and a point leaves it only
     * when a request that carried it gets a non-null body or fails.
     */
    private val driverLocations = ArrayList<DriverLocationRequest>()

    private var locClient: AMapLocationClient? = null
    private var geoCoderSearch: GeocodeSearch? = null //地址逆解析
    /**
     * Starts at 0, so the first upload is never throttled, because now minus 0 is far larger than
     * any interval.
     */
    private var lastUploadLocationTime: Long = 0
    /**
     * Sets both the timer period and the throttle window. A value of 0 turns every upload attempt
     * into a no-op.
     */
    private var mLocationUploadInterval: Long = Constants.LOCATION_UPLOAD_INTERVAL
    private var mMaxLocationUploadInterval: Long = Constants.LOCATION_UPLOAD_INTERVAL
    /**
     * Holds only the most recent timer's subscription. Earlier timers have already emitted by the
     * time the next one subscribes.
     */
    private var mDisposable: Disposable? = null

    /**
     * Starts as true, so only a real background-to-foreground transition reported by PageEvent
     * restarts the timer.
     */
    private var mActivityFront: Boolean = true
    /**
     * Cleared in onDestroy, so a timer that still emits afterwards schedules no successor.
     */
    private var mStartTimerTask: Boolean = true
    private var mIncreaseCount: Int = 0

    /**
     * Used as the client's continuous locate interval. onStartCommand compares against it to
     * decide whether the client must be rebuilt.
     */
    private var mLocateInterval: Long = Constants.LOCATE_INTERVAL

    private var mMediaPlayer: MediaPlayer? = null


    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            uploadLocationInfo()
        }
    }
    /**
     * Rebuilds the location client every time the screen turns on. ACTION_SCREEN_ON reaches only
     * receivers registered at runtime, so this receiver is registered in onCreate and unregistered
     * in onDestroy.
     */
    private val screenOnReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("解屏")
            startLocation()
        }
    }

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Injection must come first because every later step reads repo or prefs. showNotification
     * runs before anything slow so that startForeground is called promptly.
     */
    override fun onCreate() {
        super.onCreate()
        AppInjection.inject(this)
        showNotification()
        startLocation()
        registerReceiver(screenOnReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        EventBus.getDefault().register(this)
        // onStartCommand runs after onCreate, so the first tick uses the default upload interval
        // even when the starting intent carries a different one.
        startTimerTask(getDelayedTime())
        track("start_geo_upload_service", "1")
    }


    /**
     * 获取间隔时间
     */
    private fun getDelayedTime(): Long {
        return mLocationUploadInterval
    }


    /**
     * 定位服务开始定时任务
     */
    private fun startTimerTask(milliseconds: Long) {
        // Observable.timer emits only once. A periodic chain is formed by onNext scheduling the
        // next timer, and each timer's callbacks run on the main thread.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(object : Observer<Long> {
                    override fun onComplete() {
                        Timber.d("====Rx定时器onComplete======")
                    }

                    override fun onSubscribe(d: Disposable) {
                        Timber.d("====Rx定时器onSubscribe======")
                        mDisposable = d
                    }

                    override fun onNext(t: Long) {
                        Timber.d("====uploadLocationInfo Rx定时器onNext======")
                        //开始下一个定时任务
                        if (mStartTimerTask) {
                            // The next timer is scheduled before the upload runs, so the tick
                            // period does not depend on how the upload goes.
                            startTimerTask(getDelayedTime())
                            //上传定位信息
                            uploadLocationInfo()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("====Rx定时器onError======")
                    }

                })
    }

    /***
     * 取消Observable定时任务
     */
    private fun cancelTimerTask() {
        // Only the pending timer needs disposing. Disposing it breaks the chain, because its
        // onNext never runs.
        if (mDisposable != null && mDisposable?.isDisposed != true) {
            mDisposable?.dispose()
            Timber.d("====Rx定时器取消======")
        }
    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // A running client is stopped, and any previous client destroyed, before a new one replaces
        // it. This method is called again on screen-on and whenever the locate interval changes.
        if (null != locClient && locClient?.isStarted() == true) {
            locClient?.stopLocation();
        }
        locClient?.onDestroy()
        // A fresh geocoder and listener are created on each rebuild, replacing the previous
        // instance.
        geoCoderSearch = GeocodeSearch(this)//地址解析类
        geoCoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                // Only result code 1000 with a non-null result queues a point, using the address
                // text and the queried coordinates.
                if (rCode == 1000) {
                    if (regeocodeResult != null) {
                        Timber.d("逆地理编码成功: " + regeocodeResult.regeocodeAddress.formatAddress + ", " +
                                "纬度: " + regeocodeResult.regeocodeQuery.point.latitude + ", 经度: "
                                + regeocodeResult.regeocodeQuery.point.longitude)
                        saveLocations(regeocodeResult.regeocodeAddress.formatAddress,
                                regeocodeResult.regeocodeQuery.point.latitude,
                                regeocodeResult.regeocodeQuery.point.longitude)
                    }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

            }
        })

        val aMapLocationClientOption = AMapLocationClientOption()
        aMapLocationClientOption.locationPurpose = AMapLocationPurpose.Transport//设置定位场景类型，可选值为SignIn 网络定位请求，Transport 导航场景，Sport 运动场景
        aMapLocationClientOption.locationMode = AMapLocationMode.Hight_Accuracy//设置定位模式为 高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        aMapLocationClientOption.interval = mLocateInterval//设置连续定位间隔  毫秒为单位
        aMapLocationClientOption.isOnceLocationLatest = true//获取最近3s内精度最高的一次定位结果
        aMapLocationClientOption.isNeedAddress = true //如果设置为true，就会返回地址描述信息。
        // The client is built on the application context and then configured and given its
        // listener before startLocation is called.
        locClient = AMapLocationClient(this.applicationContext)
        locClient?.setLocationOption(aMapLocationClientOption)
        // 设置定位监听
        locClient?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (aMapLocation != null) {
                    // An error code of 0 is the only case handled as a successful fix; every other
                    // code takes the failure branch.
                    if (aMapLocation.errorCode == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        Timber.d("定位成功: " + aMapLocation.address + ", poiName: " + aMapLocation.poiName +
                                ", " +
                                "纬度: " + aMapLocation.latitude + ", 经度: " + aMapLocation.longitude + " ,地址：" + aMapLocation.address)
                        // Each fix is written in three places: as a point in prefs, as
                        // UserManager's current location, and as a full UserAddress in prefs. The
                        // address's two empty strings are passed as they stand.
                        repo.prefs.setLocation(LatLonPoint(aMapLocation.latitude, aMapLocation.longitude))
                        UserManager.get().location = LatLonPoint(aMapLocation.latitude, aMapLocation.longitude)
                        repo.prefs.setUserAddress(UserAddress(
                                aMapLocation.province, aMapLocation.city, aMapLocation.district, aMapLocation.address, "", "",
                                aMapLocation.cityCode,
                                aMapLocation.adCode,
                                Location(aMapLocation.longitude, aMapLocation.latitude)))
                        Timber.d("isSaveLocations  startLocation")
                        // Every successful fix is queued, so the queue grows by one point per
                        // locate interval between uploads.
                        saveLocations(aMapLocation)
                        // Only the first successful fix creates and starts the player. Later calls
                        // do nothing while mMediaPlayer is non-null.
                        playRingtone()
                        Timber.d("uploadLocationInfo  startLocation")
                        // An upload is attempted after every fix, but the throttle lets through at
                        // most about one per upload interval.
                        uploadLocationInfo()
                        // A LocalBroadcastManager broadcast reaches only receivers registered in
                        // this same process.
                        LocalBroadcastManager.getInstance(this@LocationService).sendBroadcast(Intent("MainActivity.ACTION_LOCATE_SUCCESS"))
                    } else {
                        //定位失败
                        LocalBroadcastManager.getInstance(this@LocationService).sendBroadcast(Intent("MainActivity.ACTION_LOCATE_FAILURE"))
                        Timber.e("定位失败：errorCode = " + aMapLocation.getErrorCode()
                                + ", detail: " + aMapLocation.locationDetail + " ")

                        //埋点
                        track("location_error", "1")

                        // Reports whether GPS is on as "1" or "0" alongside the error event, for
                        // each failed fix.
                        track("GPS_is_open", if (gpsIsOpen(this@LocationService)) "1" else "0")

                    }
                } else {
                    Timber.e("aMapLocation is null ")
                }
            }
        })
        //启动定位
        locClient?.startLocation()
    }

    private fun searchAddress(loc: AMapLocation) {
        val query = RegeocodeQuery(LatLonPoint(loc.latitude, loc.longitude), 50f, GeocodeSearch.AMAP)
        geoCoderSearch?.getFromLocationAsyn(query)
    }

    private fun playRingtone() {
        // The completion listener restarts the same player, so playback loops until onDestroy
        // stops and releases it.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.empty)
            mMediaPlayer?.start()
            mMediaPlayer?.setOnCompletionListener(
                    object : MediaPlayer.OnCompletionListener {
                        override fun onCompletion(mediaPlayer: MediaPlayer?) {
                            Timber.d("MediaPlayer setOnCompletionListener")
                            mediaPlayer?.start()
                        }
                    })
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        // START_STICKY can redeliver a null intent after the process is killed. An intent with no
        // extras, including one from startLocationService with a null bundle, is also ignored
        // here.
        if (null != intent && null != intent.extras) {
            // The flags are not exclusive and each is checked in turn. stopSelf does not return,
            // so later flags in the same intent are still handled before onDestroy runs.
            if (intent.getBooleanExtra(EXTRA_STOP_SERVICE, false)) {
                stopSelf()
            }
            if (intent.getBooleanExtra(EXTRA_UPLOAD_LOCATION, false)) {
                uploadLocationInfo()
            }
            if (intent.getBooleanExtra(EXTRA_RESET_LOCATE, false)) {

                val businessType = repo.prefs.businessType
                val locationUploadInterval = intent.getLongExtra(LOCATION_UPLOAD_INTERVAL, Constants.LOCATION_UPLOAD_INTERVAL)
                if (mMaxLocationUploadInterval != locationUploadInterval) {
                    mMaxLocationUploadInterval = locationUploadInterval
                }
                // This also undoes a zero set earlier by EXTRA_STOP_LOCATION, re-enabling uploads.
                mLocationUploadInterval = locationUploadInterval
                val locateInterval = intent.getLongExtra(LOCATE_INTERVAL, Constants.LOCATE_INTERVAL)
                // The location client is rebuilt when the locate interval changes or the client
                // is not running.
                if (mLocateInterval != locateInterval || locClient?.isStarted() != true) {
                    mLocateInterval = locateInterval
                    startLocation()
                }
            }
            if (intent.getBooleanExtra(EXTRA_STOP_LOCATION, false)) {
                // With the interval at 0, every later upload attempt returns at once, including
                // timer ticks. The timer itself keeps rescheduling, now with a delay of 0.
                mLocationUploadInterval = 0
                locClient?.stopLocation()
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // onStartCommand tolerates a null intent.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        // The client is stopped and destroyed first so that no fix arrives while the rest is being
        // torn down.
        locClient?.stopLocation()
        locClient?.onDestroy()
        stopForeground(true)
        EventBus.getDefault().unregister(this)
        // The flag is cleared before the timer is cancelled, so a tick already being handled
        // cannot schedule a successor.
        mStartTimerTask = false
        cancelTimerTask()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        // Unregistering pairs with the registration in onCreate. Without it the system reports a
        // leaked receiver.
        unregisterReceiver(screenOnReceiver)
        super.onDestroy()
    }

    /**
     * 页面前后台切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageEvent?) {
        //从后台切换到前台时重新开始定时任务
        if (!mActivityFront && event?.activityFront!!) {
            // On a background-to-foreground switch the pending timer is replaced, so the next tick
            // comes one full interval after the switch. For example, with 10000 ms the tick
            // arrives 10 s after returning, not at the old timer's time.
            mIncreaseCount = 0
            cancelTimerTask()
            startTimerTask(getDelayedTime())
        }
        // Stored so the next event can detect a transition.
        mActivityFront = event?.activityFront!!
    }

    private fun isSaveLocations(currentLocation: AMapLocation): Boolean {
        if (driverLocations.isEmpty()) {
            return true
        } else {
            val driverLocationRequest = driverLocations[driverLocations.size - 1]
            val type = prefs.getUserInfo()?.userInfo?.extra?.vehicleModel
            val distance = if (type.equals(VEHICLE_TYPE_MINIVAN, false)) MINIVAN_MIN_DISTANCE else ELECTRIC_MIN_DISTANCE
            val locationDistance = calculateLineDistance(driverLocationRequest.lng!!.toDouble(),
                    driverLocationRequest.lat!!.toDouble(), currentLocation.longitude, currentLocation.latitude)
            return if (locationDistance >= distance) {
                true
            } else {
                false
            }
        }
    }

    private fun calculateLineDistance(startLongitude: Double, startLatitude: Double, endLongitude: Double,
                                      endLatitude: Double): Double {
        // 角度转弧度
        val radian = 0.01745329251994329
        val startLng = startLongitude * radian
        val startLat = startLatitude * radian
        val endLng = endLongitude * radian
        val endLat = endLatitude * radian
        // 单位球上的直角坐标
        val x1 = Math.cos(startLng) * Math.cos(startLat)
        val y1 = Math.cos(startLat) * Math.sin(startLng)
        val z1 = Math.sin(startLat)

        val x2 = Math.cos(endLng) * Math.cos(endLat)
        val y2 = Math.cos(endLat) * Math.sin(endLng)
        val z2 = Math.sin(endLat)
        val d = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)
                + (z1 - z2) * (z1 - z2))
        // 弦长换算成球面距离（米），系数为地球直径
        return Math.asin(d / 2.0) * 1.27420015798544E7

    }

    //上传定位
    private fun uploadLocationInfo() {
        Timber.d("uploadLocationInfo")
        // Nothing is sent while the queue is empty or while uploads are disabled by a zero
        // interval.
        if (driverLocations.isEmpty() || mLocationUploadInterval == 0L) return
        // The 2000 ms margin lets a tick arrive a little early. With a 10000 ms interval and the
        // last upload at t=0, a fix at t=7000 is skipped (7000 < 8000) and a tick at t=10000
        // uploads. With an interval of 2000 or less, every call passes.
        val now = System.currentTimeMillis()
        //时间间隔低于2s为避免多条请求
        if (now - lastUploadLocationTime < mLocationUploadInterval - 2000) return
        // The timestamp is taken when the request starts, so the throttle counts from the attempt,
        // not from the response.
        lastUploadLocationTime = now
        Timber.d(" uploadLocationInfo 开始上传位置信息")
        val driverGeoListBody = DriverGeoBody()
        // The body holds a copy of the queue. Both callbacks remove only the sent points, so any
        // point queued while the request was in flight is kept.
        val sentLocations = ArrayList(driverLocations)
        driverGeoListBody.driverGeoList = sentLocations
        // Role code and user id come from prefs at send time, not from when the points were
        // queued.
        driverGeoListBody.roleCode = prefs.getRoleCode()
        isUploadingGeo.set(true)
        repo.uploadDriverGeo(driverGeoListBody, prefs.getUserId()).enqueue(object : Callback<CommonResult> {
            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
                isUploadingGeo.set(false)
                val result = response.body()
                // A response with a null body leaves the queue intact for the next upload. Any
                // non-null body removes the sent points, whatever the result code.
                if (result != null) {
                    driverLocations.removeAll(sentLocations)
                    if (result.code == 200) {
                        Timber.d("上传位置信息成功")
                    } else {

                        // A non-200 code is reported to the crash reporter together with the
                        // request and response JSON and a timestamp.
                        CrashReport.postCatchedException(Throwable("geo 接口请求失败 code=${result.code} param=${JsonUtils.toJson(driverGeoListBody)} result=${JsonUtils.toJson(result)} startTime=${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())}"))
                        // The result goes to the 401 handler only when both a stored login
                        // password and a stored login username are present.
                        if (prefs.loginPassword != null && prefs.loginUsername != null) {
                            LionUtil.handleResponseError401(application, result)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
                Timber.d("上传位置信息失败：${t.localizedMessage}")
                // On failure the sent points are dropped as well, so they are not retried in a
                // later upload.
                driverLocations.removeAll(sentLocations)
                isUploadingGeo.set(false)
            }
        })
    }


    private fun showNotification() {
        // On Android 8.0+ the channel must exist before startForeground posts a notification on
        // CHANNEL_ID. On older versions the builder ignores the channel id.
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        /*Android8.0版本及之后的版本*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, "amap_loc", importance)
            notificationChannel.setDescription("none")
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        mBuilder.setTicker(resources.getString(R.string.app_name))
        mBuilder.setContentTitle(resources.getString(R.string.app_name))
        mBuilder.setContentText("小狮哥正在运行...")
        mBuilder.setAutoCancel(false)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        // Tapping the notification opens SplashActivity. FLAG_UPDATE_CURRENT reuses any existing
        // PendingIntent with request code 1 and updates its extras.
        val pendingIntent = PendingIntent.getActivity(this, 1, Intent(this, SplashActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT)
        mBuilder.setContentIntent(pendingIntent)
        // startForeground requires a non-zero notification id, and using the same id keeps a
        // single notification for the service.
        startForeground(1000, mBuilder.build())
    }

    //保存位置信息，经纬度信息转化成String
    private fun saveLocations(loc: AMapLocation) {
        val driverLocation = DriverLocationRequest()
        driverLocation.lat = loc.latitude.toString()
        driverLocation.lng = loc.longitude.toString()
        // An empty or null address is stored as a single space instead. Coordinates are stored as
        // decimal strings.
        driverLocation.address = if (TextUtils.isEmpty(loc.address)) " " else loc.address
        driverLocation.locateTime = DateUtil.now()
        driverLocations.add(driverLocation)
    }

    /**
     * This overload is used by the reverse-geocode listener. It stores the address text exactly as
     * given and appends the point to the same queue.
     */
    private fun saveLocations(address: String, lat: Double, lng: Double) {
        val driverLocation = DriverLocationRequest()
        driverLocation.lat = lat.toString()
        driverLocation.lng = lng.toString()
        driverLocation.address = address
        driverLocation.locateTime = DateUtil.now()
        driverLocations.add(driverLocation)
    }

    /**
     * Sends an analytics event without waiting for it. A failure is only logged, and the response
     * is ignored.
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

}
