package com.ks.lion.ui.branch.scheduling.data.request

/**
 * 确定现金给付
 */
data class ConfirmCashPayRequest(
    val orderNoList: List<String>
)
