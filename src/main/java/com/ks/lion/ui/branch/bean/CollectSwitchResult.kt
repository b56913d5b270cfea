/*
 * Response body that carries the collect and return task counts in a nullable data field.
 */
package com.ks.lion.ui.branch.bean

import com.ks.re_common.http.BaseResult

data class CollectSwitchResult(
    var `data`: Data? = null
) : BaseResult() {
    data class Data(
         val collectTaskNumber: Int,
         val returnTaskNumber: Int
    )
}
