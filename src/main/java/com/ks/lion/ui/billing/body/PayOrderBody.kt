/*
 * Request body for one waybill's payment; payType defaults to "balance" unless given.
 */
package com.ks.lion.ui.billing.body

data class PayOrderBody (
    val payType:String="balance",//支付方式
    val waybillId:String//	运单ID
)
