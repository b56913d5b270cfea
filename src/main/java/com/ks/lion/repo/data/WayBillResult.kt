/*
 * Maps a waybill sheet response whose JSON keys are camelCase onto snake_case Kotlin properties
 * through SerializedName. isSheetType reads sheet_type to tell end-collect sheets from the others.
 */
package com.ks.lion.repo.data

import com.google.gson.annotations.SerializedName
import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class WayBillResult : BaseResult() {

    var data: Data? = null

    class Data {

        @SerializedName("sheetType")
        var sheet_type: String? = null

        @SerializedName("type")
        var type: Int? = null

        @SerializedName("serviceTime")
        var service_time: Long? = 0

        @SerializedName("isAiSort")
        var is_ai_sort: Int? = 0

        @SerializedName("num")
        var num: Int? = 0

        /**
         * The JSON key reassignNum lands in cost, not in a property named after it.
         */
        @SerializedName("reassignNum")
        var cost: Int? = 0

        /**
         * The JSON key reassignLimit lands in total.
         */
        @SerializedName("reassignLimit")
        var total: Int? = 0

        @SerializedName("sheetDetail")
        var items: ArrayList<OrderItem>? = null

        /**
         * Exact, case-sensitive match, so a null or any other sheet_type gives false.
         */
        fun isSheetType(): Boolean {
            return sheet_type == "end_collect"
        }
    }

}
