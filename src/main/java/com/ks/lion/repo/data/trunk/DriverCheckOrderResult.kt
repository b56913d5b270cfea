/*
 * Extends BaseResult with data from a driver's order check: the batch mode, the scan state and
 * lists of unscanned packages and unscanned waybill numbers. Each Item pairs a waybill number with
 * its missing package numbers and can format them as text for display.
 */
package com.ks.lion.repo.data.trunk

import com.ks.re_common.http.BaseResult

class DriverCheckOrderResult : BaseResult() {

    var data: Data? = null

    class Data(
        val batchMode: String = "fence",
        val batchInfo: Int,//批次ID
        val scanInfo: Int,//扫描标签，并且是新建状态
        val isScanCouplet: Int,//是否已全部扫描到对联
        val noScanPackageNo: ArrayList<Item>,//未扫描的包裹
        val noScanCoupletOrderNo: ArrayList<String>//未扫描到对联的运单号
    ){
        /**
         * True only when batchMode is "binding"; the default "fence" and any other value give
         * false.
         */
        fun isGuangzhouMode():Boolean{
            return batchMode == "binding"
        }

    }

    class Item(
        val orderNo: String,//运单号
        val packageNos: ArrayList<Int>//未扫描的包裹号
    ) {
        /**
         * Writes each number as "-n" followed by a comma and then drops the last comma, so [1, 3]
         * gives "-1,-3". An empty list returns an empty string early, so the delete never runs on
         * an empty builder.
         */
        fun getUnScanPackageText(): String {
            if (packageNos.isEmpty()) return ""
            val key = StringBuilder().apply {
                packageNos.forEach { no ->
                    append("-${no}")
                    append(",")
                }
                deleteCharAt(this.length - 1)
            }.toString()
            return key
        }
    }
}
