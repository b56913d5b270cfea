/*
 * Carries a batch number and a driver unionId as one immutable value.
 */
package com.ks.lion.ui.trunk.entrucking.bean

data class CollectCompleteRequest(
    /**
     * 车次号
     */
    val batchNo: String,

    /**
     * 司机unionId
     */
    val driverUnionId: String,
)
