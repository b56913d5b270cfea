package com.ks.lion.ui.map

/**
 * Asks for the route of a batch, found either by one of its orders or by the batch number.
 */
data class OrderBatchLineRequest(
    val orderNo: String? = null,
    val batchNo: String? = null
)
