/*
 * Models a paged scheduling-delivery response where an optional Data page holds batch entries,
 * each grouping order details that carry fees, statuses, contacts and send and receive
 * coordinates.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.re_common.http.BaseResult

/**
 * Anything BaseResult declares is inherited; this class adds only the data payload.
 */
class SchedleDeliveryResult : BaseResult(){

    data class Data(
        val list: List<list>,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val total: Int
    )

    /**
     * The lowercase class name list is a type, not a collection; each entry pairs collected counts
     * with shouldPackageNum for one batch.
     */
    data class list(
        val batchNo: String,
        val collectedOrderNum: Int,
        val collectedPackageNum: Int,
        val lineName: String,
        val orderDetails: List<OrderDetail>,
        val shouldPackageNum: Int
    )

    data class OrderDetail(
        val collFee: Int,
        val collectedPackageNum: Int,
        val freightFee: Int,
        val orderNo: String,
        val orderStatus: String,
        val paymentMethod: String,
        val paymentMethodName: String,
        val paymentStatus: String,
        val paymentStatusName: String,
        val pickupCode: String,
        val receiveAddressLocationInfo: ReceiveAddressLocationInfo,
        val recvContactName: String,
        val recvContactPhone: String,
        val recvFullAddress: String,
        val recvShopName: String,
        val remark: String,
        val sendAddressLocationInfo: SendAddressLocationInfo,
        val sendContactName: String,
        val sendContactPhone: String,
        val sendFullAddress: String,
        val sendShopName: String,
        val sheetStatus: String,
        val shouldPackageNum: Int
    )

    data class ReceiveAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )

    /**
     * This has the same shape as ReceiveAddressLocationInfo but stays a separate type.
     */
    data class SendAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )
    /**
     * This is nullable and defaults to null, so callers must null-check it before reading list or
     * the paging fields.
     */
    val data:Data?=null


}
