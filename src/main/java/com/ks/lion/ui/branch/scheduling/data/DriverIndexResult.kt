/*
 * Driver index response: a team summary plus a top list of drivers. Each driver can format its own
 * status label and its load as an assigned/limit pair.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.re_common.http.BaseResult
import java.io.Serializable

class DriverIndexResult : BaseResult() {
    var data: Data? = null

    class Data(
        val all_num: Int,
        val real_name: String,
        val seq_no: Int,
        val team_name: String,
        val top_list: ArrayList<DriverInfo>
    ) : Serializable

    /**
     * Serializable, so instances can be stored in a Bundle or an Intent extra.
     */
    class DriverInfo(
        val real_name: String,
        val seq_no: Int,
        val sheet_status: String,
        val assign_waybill_num:Int,
        val singular_num: Int,
        val unionid:String
    ) : Serializable {
        /**
         * Any status code not listed here yields an empty string, so the label shows blank instead
         * of failing.
         */
        fun getStatusStr() = when (sheet_status) {
            "IN_FREE" -> "空闲中"
            "IN_HOME" -> "返程中"
            "IN_DISTRIBUTION" -> "配送中"
            "IN_SINGLE" -> "集单中"
            "IN_QUEUE" -> "排队中"
            else -> ""
        }

        /**
         * 装载量显示
         */
        fun getLoadAndLimitStr() =
            "${assign_waybill_num}/${singular_num}"



    }
}
