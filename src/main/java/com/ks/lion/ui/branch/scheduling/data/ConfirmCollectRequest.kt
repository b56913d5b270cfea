/*
 * Confirms collection for a driver on a line; orderNo may be omitted.
 */
package com.ks.lion.ui.branch.scheduling.data

data class ConfirmCollectRequest(
    val driverUnionId: String,
    val lineId: Int,
    val orderNo: String = ""
)
