/*
 * Carries an identity, an order number and a non-null unionId together.
 */
package com.ks.lion.repo.data.request

data class GrabBody(
    val identity: String?,
    val orderNo: String?,
    val unionId: String
)
