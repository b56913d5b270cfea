// Stand-in (Robolectric shadow) for the GPS device and AMap's location service; see the class comment and the README.
package com.ks.lion.background

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The GPS: AMap's location client without its location service; the fixes the test hands to
 * [locate] and [fail] reach the listeners of the started clients on the main thread.
 */
@Implements(AMapLocationClient::class)
class ShadowAMapLocationClient {
    private var listener: AMapLocationListener? = null
    private var started = false

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setLocationOption(option: AMapLocationClientOption) {
    }

    @Implementation
    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    @Implementation
    fun startLocation() {
        started = true
        clients.add(this)
    }

    @Implementation
    fun stopLocation() {
        started = false
        clients.remove(this)
    }

    @Implementation
    fun isStarted(): Boolean = started

    @Implementation
    fun onDestroy() = stopLocation()

    companion object {
        private val clients = mutableListOf<ShadowAMapLocationClient>()

        /** A fix at [lat], [lng] with the street address [address]. */
        fun locate(lat: Double, lng: Double, address: String) = deliver(AMapLocation("gps").apply {
            latitude = lat
            longitude = lng
            this.address = address
            errorCode = AMapLocation.LOCATION_SUCCESS
        })

        /** No fix: the location service is switched off. */
        fun fail() = deliver(AMapLocation("gps").apply { errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION })

        private fun deliver(location: AMapLocation) = Handler(Looper.getMainLooper()).post {
            clients.toList().forEach { it.listener?.onLocationChanged(location) }
        }

        /** Forgets the clients of earlier tests. */
        fun reset() = clients.clear()
    }
}
