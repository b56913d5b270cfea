package com.ks.lion.ui.branch.scheduling.data.request

/**
 * 配载单详情支付运费
 */
data class SchedulePayQRCodeRequest(
    val waybillId: String? = "",
    val payType: String? = "scan_and_pay"
)
