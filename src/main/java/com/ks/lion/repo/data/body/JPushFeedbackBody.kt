/*
 * Feedback body listing jpush_record_ids with the device's release, brand and model;
 * is_third_channel is its only nullable field.
 */
package com.ks.lion.repo.data.body

class JPushFeedbackBody(
  var jpush_record_ids: ArrayList<Int>,
  var release: String,
  var brand: String,
  var model: String,
  var is_third_channel: Int?
)
