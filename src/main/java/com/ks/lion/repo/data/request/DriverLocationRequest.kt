package com.ks.lion.repo.data.request

import java.io.Serializable

/**
 * One located point queued for upload. Coordinates are kept as text, as the upload sends them.
 */
class DriverLocationRequest : Serializable {
    var lat: String? = null
    var lng: String? = null
    var address: String? = null

    /**
     * When the point was taken, "yyyy-MM-dd HH:mm:ss".
     */
    var locateTime: String? = null
}
