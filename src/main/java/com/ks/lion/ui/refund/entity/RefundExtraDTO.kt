/*
 * Carries a return order's extra details: shop titles, integer fees, a reminder flag, a remark and
 * three RefundGeo locations.
 */
package com.ks.lion.ui.refund.entity

data class RefundExtraDTO(
    val adName: String,
    val deliveryFee: Int,
    val isReminder: Boolean,
    val receiveAddressLocationInfo: RefundGeo,
    val sendAddressLocationInfo: RefundGeo,
    val recvShopTitle: String,
    val sendShopTitle: String,
    val teamBuildingName: String,
    val teamGeo: RefundGeo,
    val waybillFee: Int,
    val remark: String
)
