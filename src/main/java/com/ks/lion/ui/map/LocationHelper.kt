/*
 * Wraps the AMap location client for one caller. A LocationHelper builds its client lazily on
 * start and forwards each fix to the callback it was given; when once is true, it tears the client
 * down after the first fix. getLocationRx builds on it: it asks for both location permissions,
 * starts a helper, and races the first fix against a timeout posted on mainHandler, and whichever
 * comes first ends the Observable.
 */
package com.ks.lion.ui.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.ks.common.utils.ContextUtil
import com.ks.common.utils.PermissionManager
import com.ks.lion.mainHandler
import com.ks.lion.utils.RxErrorException

import io.reactivex.Observable

class LocationHelper(private val callback: AMapLocationListener, private val once: Boolean = false) {

    companion object {
        @JvmStatic
        private val TAG = LocationHelper::class.java.simpleName

        /**
         * Emits at most one Location. A fix with errorCode 0 gives onNext then onComplete, while a
         * nonzero code, a null fix, a denied permission or the timer each give onError; any
         * terminal event or dispose runs the cancellable, which removes the timer and stops the
         * client.
         */
        fun getLocationRx(): Observable<Location> = Observable.create<Location> { emitter ->
            val task = Runnable { emitter.onError(RxErrorException("定位超时")) }
            val helper = LocationHelper(object : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation?) {
                    mainHandler.removeCallbacks(task)
                    location?.also {
                        if (it.errorCode == 0) {
                            emitter.onNext(it)
                            emitter.onComplete()
                        } else {
                            emitter.onError(RxErrorException(it.errorInfo))
                        }
                    } ?: emitter.onError(RxErrorException("location is null"))
                }
            }, true)
            emitter.setCancellable {
                mainHandler.removeCallbacks(task)
                helper.stopLocation()
            }
            // The client is started only from the grant callback, and only if the subscriber has
            // not disposed by then.
            PermissionManager.checkMulti(ContextUtil.getContext() as Activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), false,
                    denyCallback = {
                        emitter.onError(RxErrorException("没有定位权限"))
                    }, grantCallback = {
                if (!emitter.isDisposed) {
                    helper.startLocation()
                    // The timer is posted after the start request, so LOCATION_TIME_OUT (3000 ms)
                    // counts from that request.
                    mainHandler.postDelayed(task, LOCATION_TIME_OUT)
                }
            })
        }

        private const val LOCATION_TIME_OUT = 3000L
    }

    /**
     * Null before ensureLocationClient runs and again after stopLocation, so a later startLocation
     * builds a fresh client.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mPendingStart = false
    private fun ensureLocationClient() {
        if (mLocationClient == null) {
            val ctx = ContextUtil.getContext()
            mLocationClient = AMapLocationClient(ctx)
            val mOption = AMapLocationClientOption()
            (ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager).also {
                val gps = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val net = it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // Picks the mode from the enabled providers: with GPS off but network on, for
                // example, the client runs in Battery_Saving, and with both off it uses
                // Device_Sensors.
                if (gps) {
                    mOption.locationMode = AMapLocationMode.Hight_Accuracy
                } else if (net) {
                    mOption.locationMode = AMapLocationMode.Battery_Saving
                } else {
                    mOption.locationMode = AMapLocationMode.Device_Sensors
                }
            }
            mOption.isLocationCacheEnable = true
            mOption.setOnceLocationLatest(true)
            mOption.httpTimeOut = 8000
            mLocationClient!!.setLocationOption(mOption)
            mLocationClient!!.setLocationListener(mLocationListener)
        }
    }

    /**
     * Property initializers run during construction, so this listener exists before any call to
     * ensureLocationClient registers it.
     */
    private val mLocationListener = AMapLocationListener {
        callback.onLocationChanged(it)
        if (once) {
            // 只获取一次回调的情况
            stopLocation()
        }
    }

    fun startLocation() {
        _startLocation()
    }

    private fun _startLocation() {
        ensureLocationClient()
        mLocationClient?.startLocation()

    }

    /**
     * With no client, this only resets the flag and leaves the field null.
     */
    fun stopLocation() {
        mPendingStart = false
        mLocationClient?.also {
            it.unRegisterLocationListener(mLocationListener)
            it.stopLocation()
            it.onDestroy()
        }
        mLocationClient = null
    }
}

/**
 * True only for a non-null fix whose errorCode is 0, the same test getLocationRx applies.
 */
val AMapLocation?.isOk
    get() = this != null && errorCode == 0
