/*
 * A plain pair of latitude and longitude values held as doubles.
 */
package com.ks.lion.ui.map

data class Latlng(
        val lat: Double,
        val lng: Double
)
