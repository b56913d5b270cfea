package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

// B, C and D each describe a city record with codes, name, times,
// pinyin, start and coordinates.
class SeleCityEntity : BaseResult() {


    /**
     * Equality covers all ten fields, times included, so records with the same id but a different
     * updatedTime compare unequal.
     */
    data class B(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )

    /**
     * Same fields as B, yet a B and a C never compare equal, because data class equality also
     * requires the same class.
     */
    data class C(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )

    data class D(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )
}
