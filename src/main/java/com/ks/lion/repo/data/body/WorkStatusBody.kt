/*
 * Data class holding one riderWorkStatus string, so its equality and copies depend on that value
 * alone.
 */
package com.ks.lion.repo.data.body

data class WorkStatusBody(
  var riderWorkStatus: String
)
