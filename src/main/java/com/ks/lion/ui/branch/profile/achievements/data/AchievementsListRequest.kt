/*
 * Paging request for achievement batches over the listed dates.
 */
package com.ks.lion.ui.branch.profile.achievements.data

data class AchievementsListRequest(
    val dateList: List<String>,
    val pageNum: Int,
    val pageSize: Int = 20
)
