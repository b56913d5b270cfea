/*
 * Body binding a registration_id to a client; platform is "android" unless another value is
 * passed.
 */
package com.ks.lion.repo.data.body

class JPushBindBody(
  var registration_id: String,
  var client: String,
  var platform: String = "android"
)
