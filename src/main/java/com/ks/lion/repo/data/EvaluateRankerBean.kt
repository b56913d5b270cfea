/*
 * One worker's ranking entry, with identity, avatar, number, rank, team and level fields.
 */
package com.ks.lion.repo.data

data class EvaluateRankerBean(
    val id: Int,
    val avatar: String,
    val number: Int,
    val rank: Int,
    val teamId: Int,
    val realName: String,
    val teamName: String,
    val workLevelName: String,
    val workLevelType: String
)
