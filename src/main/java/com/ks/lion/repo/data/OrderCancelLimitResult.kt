/*
 * Response with cost and total counts, both zero when the keys are absent.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class OrderCancelLimitResult : BaseResult() {

    val data: Data? = null

    class Data {
        var cost: Int = 0
        var total: Int = 0
    }

}
