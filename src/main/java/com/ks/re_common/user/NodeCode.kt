/*
 * Immutable node entry pairing a string code and name with an integer id.
 */
package com.ks.re_common.user

data class NodeCode(
    val nodeCode: String,
    val nodeId: Int,
    val nodeName: String
)
