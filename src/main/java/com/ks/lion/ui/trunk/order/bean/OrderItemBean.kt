package com.ks.lion.ui.trunk.order.bean

/**
 * recvAddress and senderAddress carry company names; the recipient's street address is
 * recvAddressDetail.
 */
data class OrderItemBean(
    val goodsTotal: Int,
    val orderNo: String,
    val recvAddress: String, //收件人公司名称
    val recvAddressDetail: String,// 收件人联系地址
    val recvRealName: String, // 收件人姓名
    val recvTel: String, // 收件人手机号码
    val senderAddress: String, //寄件人公司名称
    val senderName: String, //寄件人姓名
    val senderTel: String, //寄件人手机号码
    val status: String// 订单状态
)
