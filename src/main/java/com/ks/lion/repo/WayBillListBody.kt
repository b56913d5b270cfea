/*
 * Paged waybill-list query filters: date range, status and page, with optional filters defaulting
 * to empty.
 */
package com.ks.lion.repo

data class WayBillListBody(
        var beginDate: String,
        var endDate: String,
        var status: String,
        var pageSize: Int,
        var pageNum: Int,
        var condition: String = "",
        var paymentStatus: String = "",
        var hasSend: String = "",
)
