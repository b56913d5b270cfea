/*
 * Data class whose unionIds list stays null when no list is passed.
 */
package com.ks.lion.repo.data.body

data class WorkerStatisticsBody(
  var unionIds: ArrayList<String>? = null
)
