/*
 * Body carrying a single non-null orderNo that stays reassignable after construction.
 */
package com.ks.lion.repo.data.body

class OrderBody(
  var orderNo: String
)
