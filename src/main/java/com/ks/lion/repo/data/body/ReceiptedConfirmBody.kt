/*
 * Body carrying a single non-null orderNo; unlike OrderBody, the field is read-only.
 */
package com.ks.lion.repo.data.body

class ReceiptedConfirmBody(
  val orderNo: String
)
