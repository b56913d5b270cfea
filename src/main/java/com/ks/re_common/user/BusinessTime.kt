/*
 * Holds a working period's start and end times as strings.
 */
package com.ks.re_common.user

data class BusinessTime(
    val workEndTime: String,
    val workStartTime: String
)
