/*
 * Holds a mutable request body made of six nested sections: address, goods, fulfillment, fee,
 * delivery and order info. Each section property is created with its defaults as the object is
 * built, so callers can set single fields without first creating the section. Many info fields
 * start as fixed strings; quantities, fees and the line id start at zero, and most identifiers
 * start null.
 */
package com.ks.lion.ui.billing.body

import com.ks.lion.repo.data.Location

/**
 * Section properties are non-null vars, so a whole section can be swapped out but never cleared to
 * null.
 */
class CreateRefundOrderBody {
    var orderAddress = OrderAddress()
    var orderGoods = OrderGoods()
    var orderFulfillment = OrderFulfillment()
    var orderFee = OrderFee()
    var orderDelivery = OrderDelivery()
    var orderInfo = OrderInfo()

    /**
     * Unless overwritten, a new body asks for line id 0 and the "minivan" vehicle model.
     */
    data class OrderDelivery(
        var endLineId: Int? = 0,
        var vehicleModel: String? = "minivan"
    )
    /**
     * Fees are whole Int values starting at 0, so fractional amounts cannot be carried.
     */
    data class OrderFee(
        var freightFee: Int? = 0,
        var inputFee: Int? = 0,
        var lineFee: Int? = 0
    )
    /**
     * Among the info fields, only orderProduct starts as an empty string; the other unset
     * identifiers start null.
     */
    data class OrderInfo(
        var collectType: String? = "onsite_collect",
        var isCollect: Boolean? = false,
        var isConfirm: Boolean? = false,
        var logisticsProduct: String? = "bus_return",
        var merchantUnionid: String? = null,
        var orderGroup: String? = null,
        var orderMode: String? = "rider_assist",
        var orderProduct: String? = "",
        var orderSource: String? = "lionet",
        var orderType: String? = "same_city",
        var originOrderNo: String? = null,
        var paymentClearMethod: String? = "now",
        var paymentMethod: String? = null,
        var receiverMerchantCode: String? = null,
        var receiverWarehouseCode: String? = null,
        var remark: String? = null,
        var senderMerchantCode: String? = null,
        var senderWarehouseCode: String? = null,
        var startNodeCode: String? = null
    )

    data class OrderFulfillment(
        var returnReason: String? = null
    )

    /**
     * Goods are counted in four size tiers, each starting at 0 rather than null.
     */
    data class OrderGoods(
        var goodsName: String? = null,
        var largeQty: Int? = 0,
        var mediumQty: Int? = 0,
        var smallQty: Int? = 0,
        var superLargeQty: Int? = 0
    )

    /**
     * Sender and receiver fields mirror each other, except receiverStreetNumber, which has no
     * sender counterpart.
     */
    data class OrderAddress(
        var senderDetailAddress: String? = null,
        var senderLocation: Location? = null,
        var senderName: String? = null,
        var senderContactPhone: String? = null,
        var senderContactTel: String? = null,

        var receiverDetailAddress: String? = null,
        var receiverLocation: Location? = null,
        var receiverName: String? = null,
        var receiverStreetNumber: String? = null,
        var receiverContactPhone: String? = null,
        var receiverContactTel: String? = null
    )
}
