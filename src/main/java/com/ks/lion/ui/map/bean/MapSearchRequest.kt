/*
 * Bundles map search parameters; only location has no default and must always be supplied.
 */
package com.ks.lion.ui.map.bean

data class MapSearchRequest(
    val citycode: String = "",
    val keywords: String = "",
    val location: Location,
    val isNeedLocalAddress: Boolean = false,
    val isAgainAddress: Boolean = false

)
