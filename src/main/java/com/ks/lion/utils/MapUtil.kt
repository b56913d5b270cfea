/*
 * Measures the driving or cycling distance between two points through the AMap route search and
 * hands a formatted distance plus the whole-number value to a callback. Each call builds a new
 * RouteSearch whose listener reads the first path of the result. A failed or empty result starts
 * the search again with an incremented retry count until the limit is reached, and then error()
 * runs instead. Results arrive asynchronously through the listener, never as return values.
 */
package com.ks.lion.utils

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.ks.amap.AMapUtil

class MapUtil {
    companion object {

        /**
         * A null point maps to latitude 0.0, longitude 0.0 instead of failing.
         */
        fun transformToLatLng(p: LatLonPoint?): LatLng {
            return LatLng(p?.latitude ?: 0.0, p?.longitude ?: 0.0)
        }

        /**
         * routeType must be "drive" or "ride"; any other value starts no search, so neither
         * callback nor error ever runs. retryTime counts attempts already made: from 0, a route
         * that keeps failing is searched six times (retryTime 0 through 5) before error() is
         * called once.
         */
        fun calculateRouteDistanceAsyn(context: Context?, routeType: String, start: LatLonPoint, end: LatLonPoint, retryTime: Int = 0, error: () -> Unit = {}, callback: (disStr: String, dis: Int) -> Unit) {
            val routeSearch = RouteSearch(context)
            routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {
                }

                override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
                    // Success needs errorCode 1000 and a non-empty path list, and only the first
                    // path is used. Every other outcome falls through to the retry at the end,
                    // including a result whose routeType is not "drive".
                    if (errorCode == 1000 && driveRouteResult != null && driveRouteResult.paths != null && driveRouteResult.paths.size > 0) {
                        val drivePath = driveRouteResult.paths?.getOrNull(0)
                        if (drivePath != null) {
                            // toInt truncates the fractional distance, e.g. 1234.9 becomes 1234.
                            val dis = drivePath.distance.toInt()
                            val dur = drivePath.duration.toInt()
                            val disStr = formatDistance(dis)
                            val durStr = AMapUtil.getFriendlyTime(dur)
                            when (routeType) {
                                "drive" -> {
                                    callback(disStr, dis)
                                    // Returning here skips the retry call at the end of the
                                    // method, so a success is delivered exactly once.
                                    return
                                }
                            }
                        }
                    }
                    retryWithCallback(context, routeType, start, end, retryTime, error, callback)
                }

                override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
                }

                override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
                    // Applies the same success test as the drive branch to cycling results.
                    if (errorCode == 1000 && rideRouteResult != null && rideRouteResult.paths != null && rideRouteResult.paths.size > 0) {
                        val ridePath = rideRouteResult.paths?.getOrNull(0)
                        if (ridePath != null) {
                            val dis = ridePath.distance.toInt()
                            val dur = ridePath.duration.toInt()
                            val disStr = formatDistance(dis)
                            val durStr = AMapUtil.getFriendlyTime(dur)
                            when (routeType) {
                                "ride" -> {
                                    callback(disStr, dis)
                                    return
                                }
                            }
                        }
                    }
                    retryWithCallback(context, routeType, start, end, retryTime, error, callback)
                }

            })
            // The listener is attached above before either query is issued, so the asynchronous
            // result always has a handler.
            val fromAndTo = RouteSearch.FromAndTo(start, end)
            when (routeType) {
                "drive" -> {
                    // Drive queries carry a fixed plate province and number and the constant
                    // search type, while ride queries take only the endpoints.
                    fromAndTo.plateProvince = "粤" // 指定车辆归属地
                    fromAndTo.plateNumber = "B6BN05" // 指定车辆号码B6BN05
                    routeSearch.calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery(fromAndTo, Constants.DRIVE_ROUTE_SEARCH_TYPE, null, null, ""))
                }
                "ride" -> {
                    routeSearch.calculateRideRouteAsyn(RouteSearch.RideRouteQuery(fromAndTo))
                }
            }
        }

        /**
         * Non-positive distances give an empty string, e.g. 0 or -5; positive ones are formatted
         * by AMapUtil.getFriendlyLength.
         */
        fun formatDistance(dis: Int): String {
            if (dis <= 0) {
                return ""
            } else {
                return AMapUtil.getFriendlyLength(dis)
            }
        }

        /**
         * Uses the same retry limit, but its callback discards the result, so only error() is
         * observable to the caller.
         */
        fun retryCalculateRouteDistanceAsyn(context: Context?, routeType: String, start: LatLonPoint, end: LatLonPoint, retryTime: Int, error: () -> Unit = {}) {
            if (retryTime >= 5) {
                error()
            } else {
                calculateRouteDistanceAsyn(context, routeType, start, end, retryTime = retryTime + 1, error = error) { disStr, dis -> }
            }
        }

        /**
         * At retryTime 5 or more the chain stops and error() runs; below that, a fresh search
         * starts with retryTime + 1 and the same callback.
         */
        private fun retryWithCallback(context: Context?, routeType: String, start: LatLonPoint, end: LatLonPoint, retryTime: Int, error: () -> Unit, callback: (disStr: String, dis: Int) -> Unit) {
            if (retryTime >= 5) {
                error()
            } else {
                calculateRouteDistanceAsyn(context, routeType, start, end, retryTime = retryTime + 1, error = error, callback = callback)
            }
        }

    }
}
