/*
 * Bundles the navigation type and parameters with a destination; only order_code may be null.
 */
package com.ks.lion.repo.data.request

data class NavigationBody(
    val order_code: String?,
    val navigate_type: String,
    val navigate_params: String,
    val to_location: Location
) {

    class Location(val latitude: Double,
                   val longitude: Double,
                   val address: String)
}
