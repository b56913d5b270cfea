/*
 * Wraps one non-null waybill_code; the data class gives value equality and copy.
 */
package com.ks.lion.repo.data.request

data class PayRequest(
    val waybill_code: String
)
