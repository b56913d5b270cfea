/*
 * Holds a latitude and longitude pair plus a stationFlag boolean.
 */
package com.ks.lion.ui.refund.entity

data class RefundAddressLocation(
    val lat: Double,
    val lng: Double,
    val stationFlag: Boolean
)
