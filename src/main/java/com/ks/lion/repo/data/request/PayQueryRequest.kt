/*
 * Pairs a batchNo and an orderNo, and either or both may be null.
 */
package com.ks.lion.repo.data.request

data class PayQueryRequest(
    val batchNo: String?,
    val orderNo: String?)
