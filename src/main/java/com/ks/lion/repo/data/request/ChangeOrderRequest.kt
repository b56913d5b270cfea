package com.ks.lion.repo.data.request

/***
 * 改址请求 参数
 */
data class ChangeOrderRequest(
    val waybill_code: String,
    val remark: String
)
