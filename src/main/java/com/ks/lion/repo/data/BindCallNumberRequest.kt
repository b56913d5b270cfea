/*
 * Request body for binding a call number between a caller and a called party for one order.
 */
package com.ks.lion.repo.data

/**
 * The default arguments come before required ones, so callers must pass orderNo by name.
 */
data class BindCallNumberRequest(
        val calledName: String,
        val calledNumber: String,
        val calledType: String = "merchant",
        val callerName: String?,
        val callerNumber: String?,
        val callerType: String = "rider",
        val orderNo: String
)
