/*
 * Paged query body with a start and end time, a status, pageSize and pageNum, all required and
 * non-null.
 */
package com.ks.lion.repo.data.body

data class GoldRecordBody(
  val startTime: String,
  val endTime: String,
  val status: String,
  val pageSize: Int,
  val pageNum: Int
)
