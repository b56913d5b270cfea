/*
 * Mutable province record with countrycode as its only parent code; every property except rank
 * starts null, and rank starts at 0.
 */
package com.ks.lion.repo.data.address

class Province {
  var adcode: String? = null
  var center: Center? = null
  var countrycode: String? = null
  var create_time: String? = null
  var name: String? = null
  var rank: Int = 0
  var update_time: String? = null
}
