/*
 * Pairs a latitude and longitude with a stationFlag boolean, all read-only.
 */
package com.ks.lion.ui.branch.driverinfo.bean

data class Location(
    val lat: Double,
    val lng: Double,
    val stationFlag: Boolean
)
