/*
 * Immutable request payload with paging, sorting, keyword, key and task-status fields.
 */
package com.ks.lion.ui.branch.scheduling.data

data class ScheduleDeliveryRequest(

    val key: String,
    val orderFields: List<String>,
    val pageNum: Int,
    val pageSize: Int,
    val searchKeyword: String,
    val sort: String,
    val taskStatus: String

) {


}
