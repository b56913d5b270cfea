/*
 * Groups an order number and a type with a list of image strings.
 */
package com.ks.lion.repo.data.request

data class ReUploadRequest(
    val orderNo: String,
    val type: String,
    val images: List<String>
)
