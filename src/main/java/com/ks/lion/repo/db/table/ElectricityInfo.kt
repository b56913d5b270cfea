/*
 * Holds one battery usage report from a device, with SerializedName setting JSON keys that differ
 * from the Kotlin property names.
 */
package com.ks.lion.repo.db.table

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; keys such as sys_version and
 * power_num fill androidVersion and batteryLevel.
 */
data class ElectricityInfo(
    /**
     * 工人ID
     */
    @SerializedName("worker_id")
    var userId: String = "",

    /**
     * 手机唯一ID
     */
    @SerializedName("device_id")
    var deviceId: String? = null,

    @SerializedName("device_name")
    var deviceName: String? = null,

    @SerializedName("device_version")
    var deviceVersion: String? = null,

    @SerializedName("app_version")
    var appVersion: String? = null,

    @SerializedName("sys_version")
    var androidVersion: String? = null,

    /**
     * 前台运行时长
     */
    @SerializedName("front_time")
    var foregroundDuration: Long = 0,

    /**
     * 后台运行时长
     */
    @SerializedName("back_time")
    var backgroundDuration: Long = 0,

    /**
     * gps耗电时长
     */
    @SerializedName("gps_time")
    var gpsDuration:Int = 0,

    /**
     * 电池电量
     */
    @SerializedName("power_num")
    var batteryLevel: Int = 0,
)
