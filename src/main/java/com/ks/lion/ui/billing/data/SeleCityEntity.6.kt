package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * Declares no fields of its own, so its instances carry only what BaseResult holds; the nested
 * classes are types only.
 */
class SeleCityEntity : BaseResult() {
    data class P(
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
     * Same fields as P but a distinct type, so equal values across P, Q and R never compare equal
     * or assign to one another.
     */
    data class Q(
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

    data class R(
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
