/*
 * Mutable district record carrying both citycode and provincecode; all properties start null
 * except rank, which starts at 0.
 */
package com.ks.lion.repo.data.address

class District {
  var adcode: String? = null
  var center: Center? = null
  var citycode: String? = null
  var create_time: String? = null
  var name: String? = null
  var provincecode: String? = null
  var rank: Int = 0
  var update_time: String? = null
}
