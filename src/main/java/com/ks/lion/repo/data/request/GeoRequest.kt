package com.ks.lion.repo.data.request

/**
 * The driver's current position, sent as the body of the gold-address checks.
 */
class GeoRequest {
    var lat: Double = 0.0
    var lng: Double = 0.0
}
