package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * The hot cities for a city code; data is null when the server sends none.
 */
class HotCityEntity(var data: List<City>? = null) : BaseResult() {

    data class City(
        val cityCode: String,
        val cityName: String
    )
}
