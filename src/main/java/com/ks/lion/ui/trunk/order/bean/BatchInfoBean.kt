/*
 * Holds one batch's ID, number, line, shift, status and order codes, and turns the status string
 * into an int flag.
 */
package com.ks.lion.ui.trunk.order.bean

import com.ks.lion.ternaryOperator

/**
 * 批次信息数据
 */
data class BatchInfoBean(
    /**
     *  批次 ID
     */
    val batchId: Int,
    /**
     *  批次号
     */
    val batchNo: String,
    /**
     *  线路
     */
    val lineName: String,
    /**
     *  班次
     */
    val shiftName: String,
    /**
     *  装车中：onboarding
     *  等待发车：wait_sending
     */
    val status: String,
    /**
     *  批次订单
     */
    val orderCodes: ArrayList<String>
) {
    /**
     * 获取车辆状态
     */
    fun getStatusInt(): Int {
        // Only the exact string "wait_sending" makes the condition true; onboarding or any other
        // status goes the other way.
        return ternaryOperator("wait_sending" == status, 0, 1)
    }

}
