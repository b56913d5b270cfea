/*
 * Groups read-only batch, line, shift and station ids with a package number and a transfer flag
 * held as an Int.
 */
package com.ks.lion.repo.data.trunk

class ScanCompleteBodyBean (
    val batchId: Int,
    val lineId: Int,
    val packageNo: String,
    val shiftId: Int,
    val stationId: Int,
    val isForbidTransfer:Int
)
