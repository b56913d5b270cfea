/*
 * Wraps a QR payment status entity in a BaseResult response.
 */
package com.ks.lion.ui.branch.scheduling.data.result

import com.ks.re_common.http.BaseResult

/**
 * 二维码支付状态
 */
class SchedulePayStatusResult : BaseResult() {
    /**
     * Starts null and stays null until assigned.
     */
    var data: SchedulePayStatusEntity? = null
}
