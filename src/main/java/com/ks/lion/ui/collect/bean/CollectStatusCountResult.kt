/*
 * Response wrapper whose data lists per-type counts, or stays null.
 */
package com.ks.lion.ui.collect.bean

import com.ks.re_common.http.BaseResult

class CollectStatusCountResult : BaseResult() {
    var data: List<Item>? = null

    data class Item(val collectNum: Int, val collectType: String)
}
