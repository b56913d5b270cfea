package com.ks.lion.ui.branch.scheduling.data.result

/**
 * 二维码支付 Code
 */
class OrderPayQRCodeEntity(
    val amount: Int? = 0,
    val paymentMethod: String? = "",
    val batchNo: String,
    val codAmount: Int = 0,
    val freightAmount: Int = 0,
    val hasPush: Boolean? = false,
    val payQrCode: String,
    val receiverFullAddress: String,
    val receiverWarehouseName: String,
    val paymentType: String
)
