/*
 * BaseResult response carrying a nullable list of per-line entries with id, name and counts.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.re_common.http.BaseResult

class SchedulingNewOrderResult : BaseResult() {

    /**
     * Stays null until set internally, because the setter is private.
     */
    var data: List<Data>? = null
        private set

    data class Data(
        val headNum: Int,
        val lineId: Int,
        val lineName: String,
        val sheetNum: Int) {}
}
