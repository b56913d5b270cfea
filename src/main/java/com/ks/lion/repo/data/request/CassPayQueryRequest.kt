package com.ks.lion.repo.data.request

/**
 * 支付-用payCode查询支付状态
 */
data class CassPayQueryRequest(val payCode: String)
