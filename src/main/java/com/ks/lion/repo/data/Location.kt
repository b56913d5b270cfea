package com.ks.lion.repo.data

import java.io.Serializable

/**
 * A point as the API sends it. Longitude comes first in the constructor, the reverse of
 * LatLonPoint(lat, lng).
 */
data class Location(
    val lng: Double,
    val lat: Double
) : Serializable
