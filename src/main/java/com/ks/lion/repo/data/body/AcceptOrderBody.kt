/*
 * Request body wrapping one nested Data location whose four Double fields may each be null.
 */
package com.ks.lion.repo.data.body

class AcceptOrderBody(
        var location: Data
) {
    class Data(
            var Q: Double?,
            var R: Double?,
            var lat: Double?,
            var lng: Double?
    )
}
