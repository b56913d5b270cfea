/*
 * Request parameters for a ranking query, where every field may be null.
 */
package com.ks.lion.repo.data

data class EvaluateRankRequest(
    val honorType: String?,
    val duration: String?,
    val unionid: String?
)
