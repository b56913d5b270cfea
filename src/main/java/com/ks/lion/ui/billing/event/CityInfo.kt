/*
 * Holds a city's code and display name as one mutable value.
 */
package com.ks.lion.ui.billing.event

data class CityInfo(
        var cityCode: String,
        var cityName: String
)
