/*
 * Models a batch detail response as a BaseResult subclass. Its nullable data holds batch-level
 * package and order counts plus one OrderDetail per order, and each order carries fees, payment
 * state and send and receive coordinates.
 */
package com.ks.lion.ui.branch.scheduling.data

import android.text.TextUtils
import com.ks.re_common.http.BaseResult

class BatchDetailListResult : BaseResult() {

    /**
     * Stays null until a value is assigned, so readers must handle its absence.
     */
    var data: Data? = null
    /**
     * Nullable flag that starts as false rather than null.
     */
    var successAndNotNull: Boolean? = false
    var string: String = "测试数据"

    data class Data(
        val batchNo: String,
        val collectedOrderNum: Int,
        val collectedPackageNum: Int,
        val lineName: String,
        val orderDetails:List<OrderDetail>,
        val shouldPackageNum: Int,
        val headNum: Int,
        val sheetNum: Int,
    )

    /**
     * hasGoPay is true only when all four checks pass: paymentStatus "unpaid", totalFee above
     * zero, paymentMethod "receiver_pay" and hasSend equal to 0. For example, totalFee 0 gives
     * false whatever the other fields hold.
     */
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
        val shouldPackageNum: Int,
        val hasSend: Int,
        val totalFee: Int
    ){
        /**
         * 是否有未付运费
         */
        fun hasGoPay() =  TextUtils.equals(paymentStatus, "unpaid")
                && (totalFee>0)
                && TextUtils.equals(paymentMethod, "receiver_pay")
                && hasSend==0
    }

    /**
     * Has the same lat/lng shape as SendAddressLocationInfo but is a distinct type, so the two
     * can't be swapped.
     */
    data class ReceiveAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )

    data class SendAddressLocationInfo(
        val lat: Double,
        val lng: Double
    )
}
