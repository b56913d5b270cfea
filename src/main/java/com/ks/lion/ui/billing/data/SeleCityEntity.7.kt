package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

// The nested city types S, T and W share the same ten fields.
class SeleCityEntity : BaseResult() {

    /**
     * Data-class equality compares all ten fields, so two entries that differ only in updatedTime
     * are not equal.
     */
    data class S(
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
     * A T never equals an S or W with identical values, and moving between them means copying each
     * field.
     */
    data class T(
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

    data class W(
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
