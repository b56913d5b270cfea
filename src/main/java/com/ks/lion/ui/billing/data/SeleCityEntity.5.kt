package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

class SeleCityEntity() : BaseResult() {

    /**
     * L, M and N have identical fields, but data-class equality also checks the type, so an L
     * never equals an M or N with the same values.
     */
    data  class  L   (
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
     * No field is nullable or defaulted, so every value must be passed to the constructor.
     */
    data  class  M (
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

    data  class  N(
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
