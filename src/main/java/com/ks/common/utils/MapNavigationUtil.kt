package com.ks.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import java.math.BigDecimal
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Navigation to a destination in a map app: Baidu (type 0, "baidu"), AMap (1, "gaode"),
 * Tencent (2, "tencent") or the app's own route screen (3, "lion"), which the caller opens when
 * told type 3. The vehicle model decides riding ("electric") or driving.
 */
object MapNavigationUtil {

    const val TYPE_BAIDU = 0
    const val TYPE_GAODE = 1
    const val TYPE_TENCENT = 2
    const val TYPE_LION = 3

    private val MAP_NAMES = arrayOf("baidu", "gaode", "tencent", "lion")
    private val MAP_LABELS = arrayOf("百度地图", "高德地图", "腾讯地图", "小狮导航")
    private val MAP_PACKAGES = arrayOf("com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map", null)

    private const val X_PI = 52.35987755982988

    /**
     * The map's name as stored and sent to the server, e.g. 1 gives "gaode".
     */
    fun getNavigationMapName(type: Int): String = MAP_NAMES.getOrElse(type) { "" }

    /**
     * Opens the default map (navigation, a map name) when it is usable, else lets the user pick
     * one of the installed maps or the app's own route; a pick is handed to saveMap. Either way
     * navigationSuccess gets the map type and the vehicle model.
     */
    fun showNavigationSelect(
        activity: Activity,
        progressDialog: AlertDialog,
        lat: Double,
        lng: Double,
        address: String,
        vehicleModel: String,
        navigationSuccess: (Int, String) -> Unit = { _, _ -> },
        navigation: String? = null,
        saveMap: (String) -> Unit = {}
    ) {
        progressDialog.dismiss()
        val defaultType = MAP_NAMES.indexOf(navigation ?: "")
        if (defaultType >= 0 && isUsable(activity, defaultType)) {
            navigate(activity, defaultType, lat, lng, address, vehicleModel, navigationSuccess)
            return
        }
        val types = MAP_NAMES.indices.filter { isUsable(activity, it) }
        AlertDialog.Builder(activity)
            .setTitle("选择导航")
            .setItems(types.map { MAP_LABELS[it] }.toTypedArray()) { _, which ->
                val type = types[which]
                saveMap(MAP_NAMES[type])
                navigate(activity, type, lat, lng, address, vehicleModel, navigationSuccess)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun isUsable(activity: Activity, type: Int): Boolean {
        val packageName = MAP_PACKAGES[type] ?: return true
        return try {
            activity.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun navigate(
        activity: Activity,
        type: Int,
        lat: Double,
        lng: Double,
        address: String,
        vehicleModel: String,
        navigationSuccess: (Int, String) -> Unit
    ) {
        val isRiding = TextUtils.equals(vehicleModel, "electric")
        val uri = when (type) {
            TYPE_BAIDU -> {
                // Baidu takes bd09ll coordinates.
                val z = sqrt(lat * lat + lng * lng) + 0.00002 * sin(lng * X_PI)
                val theta = atan2(lng, lat) + 0.000003 * cos(lat * X_PI)
                val bdLng = round6(z * cos(theta) + 0.0065)
                val bdLat = round6(z * sin(theta) + 0.006)
                val mode = if (isRiding) "riding" else "driving"
                "baidumap://map/direction?destination=name:${Uri.encode(address)}|latlng:$bdLat,$bdLng&coord_type=bd09ll&mode=$mode"
            }
            TYPE_GAODE -> {
                val t = if (isRiding) 3 else 0
                "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(address)}&dev=0&t=$t"
            }
            TYPE_TENCENT -> {
                val mode = if (isRiding) "bike" else "drive"
                "qqmap://map/routeplan?type=$mode&fromcoord=CurrentLocation&to=${Uri.encode(address)}&tocoord=$lat,$lng"
            }
            else -> null
        }
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage(MAP_PACKAGES[type])
            activity.startActivity(intent)
            CommonUtils.showToast(activity, "正在打开" + MAP_LABELS[type])
        }
        navigationSuccess(type, vehicleModel)
    }

    private fun round6(value: Double): Double = BigDecimal(value).setScale(6, BigDecimal.ROUND_HALF_UP).toDouble()
}
