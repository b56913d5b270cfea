package com.ks.lion.ui.branch.scheduling.data.request

/**
 * 预录入付款
 * orderNo :订单号
 * paymentType: 支付方式
 */
data class OrderPayQRCodeRequest(
    val orderNo: String? = "" ,
    val paymentType: String? = "scan_and_pay" ,
    val amountTypeList: ArrayList<String>?
)
