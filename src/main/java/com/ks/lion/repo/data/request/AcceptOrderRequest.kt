package com.ks.lion.repo.data.request

/**
 * 抢运单请求
 */
data class AcceptOrderRequest(val waybill_id: String)
