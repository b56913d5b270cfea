/*
 * Pairs a count with a status string; both are read-only.
 */
package com.ks.lion.ui.refund.entity

class RefundRedDotEntity(
    val count: Int,
    val status: String
)
