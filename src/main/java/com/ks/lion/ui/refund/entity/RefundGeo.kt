/*
 * Holds one latitude and longitude pair as doubles, without range checks.
 */
package com.ks.lion.ui.refund.entity

data class RefundGeo(
    val lat: Double,
    val lng: Double
)
