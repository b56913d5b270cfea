package com.ks.lion.repo.data.address

/**
 * Centre point of an administrative area.
 */
class Center {
    var lng: Double = 0.0
    var lat: Double = 0.0
}
