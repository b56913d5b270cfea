package com.ks.lion.ui.branch.scheduling.data.result

/**
 * 二维码支付code
 */
class SchedulePayQRCodeEntity(
    val payMethod: String? = "",
    val payQRCode: String? = "",
    val amount: Int? = 0,
    val hasSend: Boolean? = false,
    val paymentMethod: String? = "",
    val recvShopName: String? = "",
    val recvFullAddress: String? = ""
) {
    /**
     * 当前支付是否属于 聚合支付：二维码链接
     */
    val isCassPay: Boolean
        get() = payMethod == "cass_aggregate"
}
