// Stand-in (Robolectric shadow) for AMap's route planning web service; see the class comment and the README.
package com.ks.lion.map

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.DriveStep
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RideStep
import com.amap.api.services.route.RouteSearch
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * AMap's route planning service (search 7.9.0), which asks AMap's web host: no routing here, a route
 * is the straight line from start to end, its length the great-circle distance and its time that
 * length at a plain speed (driving 40 km/h, riding 15 km/h). Results reach the listener on the main
 * thread, as the SDK's do.
 */
@Implements(RouteSearch::class)
class ShadowRouteSearch {
    private var listener: RouteSearch.OnRouteSearchListener? = null

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setRouteSearchListener(listener: RouteSearch.OnRouteSearchListener?) {
        this.listener = listener
    }

    @Implementation
    fun calculateDriveRouteAsyn(query: RouteSearch.DriveRouteQuery) {
        val from = query.fromAndTo.from
        val to = query.fromAndTo.to
        val metres = distance(from, to)
        val path = DrivePath().apply {
            distance = metres
            duration = (metres / (40 / 3.6)).toLong()
            polyline = listOf(from, to)
            steps = listOf(DriveStep().apply {
                instruction = "沿直线行驶"
                distance = metres
                duration = metres / (40 / 3.6f)
                polyline = listOf(from, to)
            })
        }
        val result = DriveRouteResult().apply { startPos = from; targetPos = to; paths = listOf(path); driveQuery = query }
        Handler(Looper.getMainLooper()).post { listener?.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }

    @Implementation
    fun calculateRideRouteAsyn(query: RouteSearch.RideRouteQuery) {
        val from = query.fromAndTo.from
        val to = query.fromAndTo.to
        val metres = distance(from, to)
        val path = RidePath().apply {
            distance = metres
            duration = (metres / (15 / 3.6)).toLong()
            polyline = listOf(from, to)
            steps = listOf(RideStep().apply {
                instruction = "沿直线骑行"
                distance = metres
                duration = metres / (15 / 3.6f)
                polyline = listOf(from, to)
            })
        }
        val result = RideRouteResult().apply { startPos = from; targetPos = to; paths = listOf(path); rideQuery = query }
        Handler(Looper.getMainLooper()).post { listener?.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }

    /** Great-circle (haversine) distance in metres. */
    private fun distance(a: LatLonPoint, b: LatLonPoint): Float {
        val lat1 = Math.toRadians(a.latitude)
        val lat2 = Math.toRadians(b.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return (2 * 6371000 * asin(min(1.0, sqrt(h)))).toFloat()
    }
}
