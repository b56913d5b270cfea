/*
 * Wraps one pay_code, which may be null, as a value object.
 */
package com.ks.lion.repo.data.request

data class PayResultQueryRequest(
    val pay_code: String?
)
