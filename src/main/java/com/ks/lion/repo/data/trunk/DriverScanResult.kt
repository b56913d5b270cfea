/*
 * Extends BaseResult with scan data: a completion flag, a scanned count and total for each order
 * number, and an error code.
 */
package com.ks.lion.repo.data.trunk

import com.ks.re_common.http.BaseResult

class DriverScanResult : BaseResult() {
    var data: Data? = null

    class Data(
        val completeFlag: Boolean,
        val orderCount: List<OrderCount>,
        val errorCode: String = ""
    )

    class OrderCount(
        val hasScan: Int,//个数
        val orderNo: String,//订单号
        val total: Int//总数
    )
}
