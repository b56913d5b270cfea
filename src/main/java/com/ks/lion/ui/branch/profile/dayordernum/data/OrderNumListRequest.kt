/*
 * Request body for a paged order list over the given dates.
 */
package com.ks.lion.ui.branch.profile.dayordernum.data

data class OrderNumListRequest(
    val dateList: List<String>,
    val pageNum: Int,
    val pageSize: Int = 20,
    val productTypeCode: String = "",
)
