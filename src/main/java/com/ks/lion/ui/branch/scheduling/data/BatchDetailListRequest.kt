/*
 * Paged query for one batch's detail list, filtered by key and taskStatus and ordered by sort.
 */
package com.ks.lion.ui.branch.scheduling.data

data class BatchDetailListRequest(
    val batchNo: String,
    val key: String,
    val orderFields: List<Any>,
    val pageNum: Int,
    val pageSize: Int,
    val sort: String,
    val taskStatus: String
)
