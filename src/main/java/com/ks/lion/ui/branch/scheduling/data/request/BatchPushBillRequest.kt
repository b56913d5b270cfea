package com.ks.lion.ui.branch.scheduling.data.request

/**
 * 批量推送运单
 */
data class BatchPushBillRequest(
    val waybillCodeList: ArrayList<String>
)
