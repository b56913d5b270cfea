/*
 * Latitude and longitude pair; each is nullable and defaults to -1.0 when omitted.
 */
package com.ks.lion.ui.billing.body

data class ScopeModeBody(
    var lat: Double? = -1.0,
    var lng: Double? = -1.0,
)
