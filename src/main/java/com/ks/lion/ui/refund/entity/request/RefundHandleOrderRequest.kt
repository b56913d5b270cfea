/*
 * Carries an order number, a list of image strings, an optional user address and a reason string.
 */
package com.ks.lion.ui.refund.entity.request

import com.ks.lion.repo.data.address.UserAddress

/**
 * Only geo accepts null, and reason is the only argument callers may omit.
 */
data class RefundHandleOrderRequest(
    val orderNo: String,
    val images: List<String>,
    val geo: UserAddress?,
    val reason: String = ""
)
