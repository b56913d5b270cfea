/*
 * Immutable record of one company entry: its default node, integer admin and default flags, its
 * node list and its role codes.
 */
package com.ks.re_common.user

data class Company(
    val companyCode: String,
    val companyName: String,
    val defaultNodeCode: String,
    val defaultNodeId: String,
    val defaultNodeName: String,
    val isAdmin: Int,
    val isDefault: Int,
    val nodeCodes: List<NodeCode>,
    val roleCodes: List<String>,
    val system: String
)
