/*
 * Holds the values of a scan-complete request; the last four text fields default to empty strings,
 * so callers may omit them.
 */
package com.ks.lion.repo.data.trunk

data class ScanCompleteRequest(
    val batchNo: String,
    val lineId: Int,
    val packageNo: String,
    val shiftId: Int,
    val stationCode: String,
    val isForbidTransfer: Int,
    val lineName: String = "",
    val shiftName: String = "",
    val shiftTime: String = "",
    val driverUnionId: String = ""
)
