/*
 * Combines an integer id and an operation code with a Location value.
 */
package com.ks.lion.repo.data.request

import com.ks.lion.repo.data.Location

data class ReportLogBody(
    val id: Int,
    val location: Location,
    val operation: Int
)
