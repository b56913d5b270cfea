/*
 * Response that carries a nullable list of task counts, each tagged with its task type.
 */
package com.ks.lion.ui.branch.bean

import com.ks.re_common.http.BaseResult

class EndBusTaskCountResult : BaseResult() {
    var data: List<Item>? = null

    data class Item(val taskNum: Int?, val taskType: String?)
}
