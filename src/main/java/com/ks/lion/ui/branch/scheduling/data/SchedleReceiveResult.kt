/*
 * BaseResult response carrying a list of line entries, each with id, name and counts.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.re_common.http.BaseResult

class SchedleReceiveResult : BaseResult() {

    /**
     * The setter is private, so outside code can read the list but not assign it.
     */
    var data: List<Data>? = null
        private set

    data class Data (
        val headNum: Int,
        val lineId: Int,
        val lineName: String,
        val sheetNum: Int

    ) {}
}
