// Stand-in (Robolectric shadow) for AMap's reverse geocoding web service; see the class comment and the README.
package com.ks.lion.map

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.cos
import kotlin.math.hypot

/**
 * AMap's reverse geocoder (search 7.9.0), which asks AMap's web host: here it knows the places the
 * test hands to [place] (ShadowPoiSearch finds the same ones) and answers a point with the nearest of
 * them within the query's radius (no place there: an empty address). Results reach the listener on
 * the main thread, as the SDK's do.
 */
@Implements(GeocodeSearch::class)
class ShadowGeocodeSearch {
    private var listener: GeocodeSearch.OnGeocodeSearchListener? = null

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setOnGeocodeSearchListener(listener: GeocodeSearch.OnGeocodeSearchListener?) {
        this.listener = listener
    }

    @Implementation
    fun getFromLocationAsyn(query: RegeocodeQuery) {
        val point = query.point
        val nearest = places.minByOrNull { metres(it.lat, it.lng, point.latitude, point.longitude) }
            ?.takeIf { metres(it.lat, it.lng, point.latitude, point.longitude) <= query.radius }
        val address = RegeocodeAddress().apply {
            cityCode = nearest?.cityCode ?: ""
            formatAddress = nearest?.address ?: ""
        }
        Handler(Looper.getMainLooper()).post {
            listener?.onRegeocodeSearched(RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS)
        }
    }

    class Place(val lat: Double, val lng: Double, val cityCode: String, val address: String, val title: String)

    companion object {
        val places = mutableListOf<Place>()

        /** A place AMap's search knows. */
        fun place(lat: Double, lng: Double, cityCode: String, address: String, title: String = address) =
            places.add(Place(lat, lng, cityCode, address, title))

        fun reset() = places.clear()

        /** Metres between two near points (flat-earth approximation). */
        private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double) =
            hypot(lat2 - lat1, (lng2 - lng1) * cos(Math.toRadians(lat1))) * 111_320
    }
}
