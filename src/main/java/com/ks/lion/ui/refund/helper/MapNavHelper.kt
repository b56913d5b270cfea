/*
 * Opens navigation to a destination either in an installed third-party map app, through its URI
 * scheme, or in the in-app route screen. autoSelectMap checks which of three apps are installed
 * and uses the stored default when that app is present; a "lion" default needs no install check.
 * Otherwise it shows a picker dialog and reports the chosen name through the callback. Each app
 * launcher maps the vehicle type "electric" to that app's cycling mode and any other type to
 * driving, then builds a URI, starts the activity and shows a toast.
 */
package com.ks.lion.ui.refund.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.ks.amap.AMapUtil
import com.ks.common.utils.CommonUtils
import com.ks.lion.expand.SearchPoint
import com.ks.lion.ui.map.SearchRouteActivity
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.widgets.dialog.NavMapSelectDialog

import java.math.BigDecimal

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapNavHelper {

    companion object {
        /**
         * For a default that matches, the callback runs after the jump; in the dialog path it runs
         * before it. Example: default "gaode" with Amap not installed fails the second branch and
         * ends up in the dialog.
         */
        fun autoSelectMap(
            activity: FragmentActivity?,
            defaultNavMap: String?,
            latLng: LatLng,
            address: String,
            vehicleType: String,
            curLocation: LatLonPoint,
            callback: (String) -> Unit = {}
        ) {
            // Each flag decides both whether its default is honoured and whether that app appears
            // in the dialog.
            val baidu = DeviceUtil.isAppInstalled(activity, "com.baidu.BaiduMap")
            val gaode = DeviceUtil.isAppInstalled(activity, "com.autonavi.minimap")
            val tencent = DeviceUtil.isAppInstalled(activity, "com.tencent.map")
            when {
                TextUtils.equals(defaultNavMap, "baidu") && baidu -> {
                    jumpBaiduMap(activity!!, latLng, address, vehicleType)
                    callback("baidu")
                }
                TextUtils.equals(defaultNavMap, "gaode") && gaode -> {
                    jumpGaodeMap(activity!!, latLng, address, vehicleType)
                    callback("gaode")
                }
                TextUtils.equals(defaultNavMap, "tencent") && tencent -> {
                    jumpTencentMap(activity!!, latLng, address, vehicleType)
                    callback("tencent")
                }
                // "lion" is the in-app route screen, so it needs no installed app.
                TextUtils.equals(defaultNavMap, "lion") -> {
                    jumpLionMap(activity, latLng, address, vehicleType, curLocation)
                    callback("lion")
                }
                else -> {
                    NavMapSelectDialog()
                        .setMapVisible(baidu, gaode, tencent)
                        .setMapSelectListener {
                            callback(it)
                            // "lion" is routed separately because jumpMap has no branch for it.
                            if (it == "lion") {
                                jumpLionMap(activity, latLng, address, vehicleType, curLocation)
                            } else jumpMap(activity!!, it, latLng, address, vehicleType)
                        }
                        .show(activity?.supportFragmentManager)
                }
            }
        }

        /**
         * Only "baidu", "gaode" and "tencent" launch anything; any other name returns without
         * effect.
         */
        fun jumpMap(
            context: Context,
            mapName: String,
            latLng: LatLng,
            endAddress: String,
            vehicleType: String
        ) {
            when (mapName) {
                "baidu" -> jumpBaiduMap(context, latLng, endAddress, vehicleType)
                "gaode" -> jumpGaodeMap(context, latLng, endAddress, vehicleType)
                "tencent" -> jumpTencentMap(context, latLng, endAddress, vehicleType)
            }
        }

        fun jumpBaiduMap(
            context: Context,
            latLng: LatLng,
            endAddress: String,
            vehicleType: String
        ) {
            val lat = latLng.latitude
            val lon = latLng.longitude
            // shift the coordinates for Baidu's bd09ll coordinate type
            var z =
                sqrt(lat * lat + lon * lon) + 0.00002 * sin(lon * X_PI)
            var theta =
                atan2(lon, lat) + 0.000003 * cos(lat * X_PI)
            // Polar radius and angle are turned back into x/y with fixed offsets added, then
            // rounded to six decimals by dataDigit.
            val bd_lng =
                dataDigit(6, z * cos(theta) + 0.0065)
            val bd_lat = dataDigit(6, z * sin(theta) + 0.006)
            // Any vehicle type other than "electric" keeps driving mode.
            var mode = "driving"
            when (vehicleType) {
                "electric" -> mode = "riding" //riding(骑行)
            }
            val intent = Intent()
            // The address is URI-encoded because it sits inside the query string, and coord_type
            // tells Baidu the coordinates are already in its own system.
            intent.data =
                Uri.parse("baidumap://map/direction?destination=name:${Uri.encode(endAddress)}|latlng:$bd_lat,$bd_lng&coord_type=bd09ll&mode=$mode&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo")
            // No package is set, so the launch depends on an app registering the baidumap scheme.
            context.startActivity(intent)
            CommonUtils.showToast(context, "正在打开百度地图App")
        }

        fun jumpGaodeMap(
            context: Context,
            latLng: LatLng,
            endAddress: String,
            vehicleType: String
        ) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            //0驾车，3电动车
            var rideType = ""
            when (vehicleType) {
                "electric" -> rideType = "elebike"
            }
            // rideType and travelMode both key on "electric". Any other type sends t=0 with an empty rideType.
            var travelMode = 0
            when (vehicleType) {
                "electric" -> travelMode = 3
            }
            // Start fields are left empty and the coordinates are passed without any shift, unlike
            // the Baidu path.
            val uri =
                "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=${latLng.latitude}&dlon=${latLng.longitude}&dname=${Uri.encode(endAddress)}&dev=0&t=$travelMode&rideType=$rideType"
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
            CommonUtils.showShortToast("正在打开高德地图App")
        }

        fun jumpTencentMap(
            context: Context,
            latLng: LatLng,
            endAddress: String,
            vehicleType: String
        ) {
            var routeType = "drive"
            when (vehicleType) {
                "electric" -> routeType = "bike"
            }
            val intent = Intent()
            // The start is the app's current location, and the destination is given as "lat,lon"
            // from latLng unchanged.
            val uri =
                "qqmap://map/routeplan?type=$routeType&from=&fromcoord=CurrentLocation&to=${Uri.encode(endAddress)}&tocoord=${latLng.latitude},${latLng.longitude}&referer=YOUR-TENCENT-MAP-KEY"
            intent.data = Uri.parse(uri)
            context.startActivity(intent)
            CommonUtils.showShortToast("正在打开腾讯地图App")
        }

        private fun jumpLionMap(
            activity: FragmentActivity?,
            latLng: LatLng,
            address: String,
            vehicleType: String,
            curLocation: LatLonPoint,
        ) {
            CommonUtils.showShortToast("正在打开小狮地图")
            // The mode strings here are the route screen's own names, which differ from Baidu's
            // "riding".
            val mode = if (vehicleType == "electric") "bicycling" else "driving"
            // The start point is built from the device location, and the third argument marks it
            // as such; the destination carries the address as its label.
            SearchRouteActivity.start(
                activity,
                SearchPoint("我的位置", AMapUtil.convertToLatLng(curLocation), true),
                SearchPoint(address, latLng),
                mode
            )
        }

        /**
         * BigDecimal(value) uses the exact binary value of the double, so half-up rounding applies
         * to that expansion. Example: scale 6 and 39.9151192 gives 39.915119.
         */
        private fun dataDigit(scale: Int, value: Double): Double {
            val bd = BigDecimal(value)
            return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        /**
         * Used only as a multiplier inside the sin and cos correction terms of the Baidu
         * coordinate shift.
         */
        const val X_PI = 52.35987755982988
    }
}
