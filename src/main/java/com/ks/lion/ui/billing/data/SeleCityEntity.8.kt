package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * X, Y and Z have identical fields but are separate types, so equals never matches across them and
 * converting means copying each field.
 */
class SeleCityEntity:BaseResult() {

    /**
     * Every property is non-null, and the timestamps are kept as String.
     */
    data class X(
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

    data class Y(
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

    data class Z(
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
