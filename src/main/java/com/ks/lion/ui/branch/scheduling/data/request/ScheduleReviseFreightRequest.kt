package com.ks.lion.ui.branch.scheduling.data.request

/**
 *修改应付运费
 */
data class ScheduleReviseFreightRequest(
    val waybillCode: String? = "" ,
    val deliveFee: Int? = 0 ,
    val deliveFeeRemark: String? = ""
)
