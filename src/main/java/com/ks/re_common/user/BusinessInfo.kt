/*
 * Immutable holder of business settings and account figures, including a nested BusinessTime.
 * Several of the flags are typed Int rather than Boolean.
 */
package com.ks.re_common.user

data class BusinessInfo(
    val assignType: String,
    val batchId: Int,
    val batchNo: String?,
    val isNonWorking: Int,
    val isStart: Int,
    val phoneMap: String,
    val teamId: Int,
    val businessTime: BusinessTime,
    val balance: Int,

    val freezeAmount: Int,
    val isReceive: Int,
    val isShowWorkerKpi: Int,
    val selfWareCityId: Int,
    val scopeMatchMode: String,
    val isCollectReceive: Boolean,
    val isInstantReceive: Boolean,
    val isBusReceive: Boolean,
)
