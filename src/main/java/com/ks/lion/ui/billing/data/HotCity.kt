package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * One entry of the hot-city row; Serializable because SeleCity, which holds a list of them, is.
 */
data class HotCity(
    val cityCode: String,
    val cityName: String
) : Serializable
