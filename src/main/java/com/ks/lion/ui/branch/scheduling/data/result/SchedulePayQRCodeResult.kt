package com.ks.lion.ui.branch.scheduling.data.result

import com.ks.re_common.http.BaseResult

/**
 * 二维码支付结果
 */
data class SchedulePayQRCodeResult(
    val data: SchedulePayQRCodeEntity? = null
) : BaseResult()
