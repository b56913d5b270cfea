/*
 * Holds a payment query response. The Data fields are val with defaults, so Kotlin code cannot
 * assign them and only a deserializer that writes fields directly can fill them.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class PayQueryResult : BaseResult() {
    var data: PayQueryResult.Data? = null

    class Data {
        val amount: Int? =0
        val hasPaid: Boolean? = false
        val status: String = ""
        val orderNo: String = ""
        val statusDesc: String = ""
    }
}
