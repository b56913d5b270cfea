/*
 * Extends BaseResult with a nullable data block for one batch. The block holds the batch's ids and
 * names, its expected and actual package scan counts, and a waybill list that may be null.
 */
package com.ks.lion.repo.data.trunk

import com.ks.re_common.http.BaseResult

class CurrentBatchOrdersResult : BaseResult() {

    var data: Data? = null

    data class Data(
        val batchInfo: Int,
        val batchId: Int,
        val batchNo: String,
        val lineName: String,
        val shiftName: String,
        val isAllScanCouplet: Int,//是否全部扫描false=未全部扫描,批次所有运单有一个没有扫描到，显示未全部扫描交车
        val shouldScanPackages: Int,//应扫描总包裹数
        val actualScanPackages: Int,//实际扫描总包裹数
        val waybills: ArrayList<WaybillItemBean>?
    )
}
