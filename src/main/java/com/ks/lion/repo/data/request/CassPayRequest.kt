package com.ks.lion.repo.data.request

/**
 * 支付请求
 */
data class CassPayRequest(val waybillCode: String)
