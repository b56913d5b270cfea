package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * Result of creating or confirming a return order; data is null when the server sends none.
 */
class CreateRefundResponse(var data: Data? = null) : BaseResult() {

    /**
     * orderNo is the new return waybill, which is then paid.
     */
    data class Data(
        val orderNo: String? = null
    )
}
