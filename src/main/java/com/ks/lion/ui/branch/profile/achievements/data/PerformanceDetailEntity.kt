/*
 * Holds one order's performance figures for collection and signing, and adds overdue flags that
 * treat a timeout value of exactly 1 as overdue, so any other value reads as on time.
 */
package com.ks.lion.ui.branch.profile.achievements.data

data class  PerformanceDetailEntity(
    val orderNo: String,
    val orderTypeName: String,
    val collectMileage: Int,
    val collectCommissionAmount: Double,
    val collectRewardAmount:Double,
    val collectTimeout: Int,
    val performanceAmount:Double,
    val signMileage: Int,
    val signCommissionAmount:Double,
    val signRewardAmount:Double,
    val signTimeout: Int,
){
    val isCollectOverTime : Boolean get() = collectTimeout == 1
    val isDeliveryOverTime : Boolean get() = signTimeout == 1
    /**
     * substring(0) returns the whole name unchanged, and an empty name yields an empty string.
     */
    val orderTypeStr: CharSequence get() = if(orderTypeName.isNotEmpty()) orderTypeName.substring(0) else ""
}
