/*
 * Describes one map search entry; every field is required, none has a default.
 */
package com.ks.lion.ui.map.bean

/**
 * Here location is a String, unlike the Location class with its numeric lat and lng.
 */
data class Mapdata(
    val adcode: String,
    val address: String,
    val adname: String,
    val citycode: String,
    val cityname: String,
    val distance: Double,
    val doorCard: String,
    val location: String,
    val mapId: String,
    val mapSource: String,
    val mapType: String,
    val mapTypeCode: String,
    val name: String,
    val pcode: String,
    val photo: String,
    val pname: String,
    val streetcode: String,
    val streetname: String
)
