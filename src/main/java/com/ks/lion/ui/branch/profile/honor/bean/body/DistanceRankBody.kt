/*
 * Data class pairing a duration type with a type string; equality compares both.
 */
package com.ks.lion.ui.branch.profile.honor.bean.body

data class DistanceRankBody(
    val durationType: String,
    val type: String
)
