/*
 * Collect-confirmation response whose data, which holds completeFlag, can be read but not assigned
 * from outside the class.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.re_common.http.BaseResult

class ConfirmCollectResult : BaseResult() {
    var data: Data? = null
        private set
    var successAndNotNull: Boolean? = false

   data class Data(
        val completeFlag: Boolean
    )
}
