package com.ks.lion.ui.branch.scheduling.data.result

/**
 * 二维码支付状态
 */
data class SchedulePayStatusEntity(
    val hasPaid: Boolean? = false,
    val status: String? = ""
)
