package com.ks.lion.ui.refund.entity.result

import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.re_common.http.BaseResult

/**
 * data defaults to null, so readers must handle the case where it is absent.
 */
data class RefundOrderListResult(
    var data: Data? = null
) : BaseResult() {

    /**
     * list is null when the server sends no orders; callers treat that as empty.
     */
    data class Data(
        val list: ArrayList<RefundOrderEntity>?
    )
}
