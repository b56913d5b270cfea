/*
 * BaseResult response whose nullable data holds OrderItem sheet details with head and sheet
 * totals, plus two lat/lng coordinate holders.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.lion.repo.data.OrderItem
import com.ks.re_common.http.BaseResult

class LineDetailListResult : BaseResult() {

    var string: String = "测试数据"

    var successAndNotNull: Boolean? = false

    /**
     * Null until filled, so callers must null-check before reading sheetDetail or the counts.
     */
    var data: Data? = null

    data class Data(
        val sheetDetail: List<OrderItem>,
        val headNum:Int,
        val sheetNum:Int
    )

    data class SendAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )

    data class ReceiveAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )
}
