/*
 * Immutable address value; building_name and p_code default to empty strings, while every other
 * field must be passed explicitly and may be null.
 */
package com.ks.lion.repo.data.address

import com.ks.lion.repo.data.Location

data class UserAddress(
  val province: String?,
  val city: String?,
  val area: String?,
  val address: String?,
  val building_name: String = "",
  val p_code: String = "",
  val city_code: String?,
  val area_code: String?,
  val geo: Location?
)
