/*
 * Holds one waybill code; Gson maps it to the JSON field waybill_code.
 */
package com.ks.lion.repo

import com.google.gson.annotations.SerializedName

data class WaybillData(
    @SerializedName("waybill_code")
    var orderCode: String
)
