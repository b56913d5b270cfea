package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

class SeleCityEntity:BaseResult() {
    /**
     * E, F and G share the same ten fields but are separate data classes, so an E never equals an
     * F or G with equal values; change fields in all three together.
     */
    data class E(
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

    data class F(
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

    data class G(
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
