package com.ks.lion.ui.refund.entity.request

/**
 * desc   : 退款列表入参
 *
 */
data class RefundOrderListRequest(
    val pageSize: Int = 20,
    val pageNum: Int = 1,
    val status: String = "",
)
