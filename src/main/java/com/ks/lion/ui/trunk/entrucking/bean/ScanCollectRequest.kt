/*
 * Groups the batch, driver and package identifiers into one immutable request value.
 */
package com.ks.lion.ui.trunk.entrucking.bean

data class ScanCollectRequest(
    val batchNo: String,
    val driverUnionId: String,
    val packageNo: String
)
