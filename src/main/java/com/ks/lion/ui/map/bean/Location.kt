/*
 * Holds a latitude and longitude pair, each defaulting to 0.0.
 */
package com.ks.lion.ui.map.bean

data class Location (
    val lat: Double = 0.0,
    val lng: Double = 0.0
)
