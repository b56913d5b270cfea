/*
 * Response wrapper for a grab request, carrying assignment time, batch number and two integer
 * flags.
 */
package com.ks.lion.ui.collect.bean

import com.ks.re_common.http.BaseResult

class GrabResult : BaseResult() {
    var data: Data? = null

    data class Data(
        val assignTime: String,
        val batchNo: String,
        val isRecvSelf: Int,
        val isRejected: Int
    )
}
