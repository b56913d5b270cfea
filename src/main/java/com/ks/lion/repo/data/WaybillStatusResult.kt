/*
 * Holds waybill timeline timestamps as strings. SerializedName maps the camelCase JSON keys onto
 * snake_case properties, except confirmTime, which keeps its own name.
 */
package com.ks.lion.repo.data

import com.google.gson.annotations.SerializedName
import com.ks.re_common.http.BaseResult

class WaybillStatusResult : BaseResult() {

    var data: Data? = null

    data class Data(
        @SerializedName("packageTime")
        val package_time: String,
        @SerializedName("endTime")
        val end_time: String,
        @SerializedName("signTime")
        val sign_time: String,
        val confirmTime: String // 运单配载时间
    )
}
