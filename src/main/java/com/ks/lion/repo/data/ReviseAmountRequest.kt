package com.ks.lion.repo.data

/**
 * @Description 运单修改金额
 */
data class ReviseAmountRequest(
    val waybill_code: String,
    val coll_fee: Int,
    val remark: String
)
