package com.ks.lion.ui.map

import com.amap.api.services.core.LatLonPoint

/**
 * One stop of a batch route: the customer, where the stop is, where the route starts and the
 * distance to the stop in metres. type 0 draws the leg blue, any other value orange.
 */
data class OrderBatchLine(
    val type: Int,
    val customer: String?,
    val distance: Int,
    val geo: LatLonPoint,
    val startPoint: LatLonPoint
) {
    /**
     * Under 1000 m in whole metres, otherwise in kilometres to two places: 999 gives "999m" and
     * 1234 gives "1.23km".
     */
    val distanceStr: String
        get() {
            return if (distance < 1000) {
                "$distance" + "m"
            } else {
                String.format("%.2f", distance / 1000.0) + "km"
            }
        }
}
