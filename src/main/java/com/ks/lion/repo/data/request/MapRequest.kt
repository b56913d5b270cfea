/*
 * Wraps a single non-null string named map as a value object.
 */
package com.ks.lion.repo.data.request

data class MapRequest(
    val map: String
)
