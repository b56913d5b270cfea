/*
 * Holds the full detail record of one collection order as immutable fields, mostly strings,
 * counts, fees and coordinates. Equality and hashing are keyed on orderNo alone, so two records
 * with the same orderNo count as the same order in sets, maps and list lookups even when their
 * other fields differ. It also nests a mutable longitude and latitude holder and offers a check
 * for whether payment is still unpaid.
 */
package com.ks.lion.ui.collect.bean

import android.text.TextUtils
import java.math.BigDecimal

/**
 * Because equals and hashCode are written out in the body, Kotlin does not generate them for this
 * data class. copy, toString and the componentN functions are still generated over every
 * constructor property.
 */
data class CollectOrderDetailInfo(
    val aiIndex: Int,
    val arriveTime: String,
    val assignType: String,
    val batchNo: String,
    val bigGoodsNum: Int,
    val busExcReason: String,
    val collFee: BigDecimal,
    val confirmCode: String,
    val createdTime: String,
    val distance: Int,
    val driverFee: BigDecimal,
    val driverFeePre: BigDecimal,
    val driverName: String,
    val driverPhone: String,
    val driverUnionid: String,
    val endImgs: List<String>,
    val endTime: String,
    val excGoodsNum: Int,
    val excStatus: String,
    val expectTimeStr: String,
    val goodsName: String,
    val goodsTotal: Int,
    val deliveryTotal: Int,
    val hasSend: Int,
    val isCanBeReturn: Boolean,
    val isCollChange: Boolean,
    val isCollPaid: Boolean,
    val isPickup: Boolean,
    val isReceiveCreate: Int,
    val isReminder: Boolean,
    val isShowArrivalTime: Int,
    val leaveReassignNum: Int,
    val levelCode: String,
    val levelName: String,
    val levelShowCode: String,
    val merchantCode: String,
    val micReassign: Boolean,
    val oldDriverName: String,
    val oldDriverPhone: String,
    val oldDriverUnionid: String,
    val orderNo: String,
    val orderTimeOut: Int,
    val orderType: String,
    val packageImgs: List<String>,
    val packageTime: String,
    val payTime: String,
    val paymentClearMethod: String,
    val paymentClearMethodName: String,
    val paymentMethod: String,
    val paymentMethodName: String,
    val paymentStatus: String,
    val paymentStatusName: String,
    val pickupCode: String,
    val preArrivalTimeByRoutePlan: String,
    val prePaySignTime: String,
    val promisedArrivalTime: String,
    val reassignNuTotal: Int,
    val reassignRemainTime: Int,
    val reassignTime: String,
    val recvAddress: String,
    val recvAdname: String?,
    val recvDoorCard: String?,
    val recvLat: Double,
    val recvLng: Double,
    val recvName: String?,
    val recvPhone: String?,
    val recvPhoneType: String,
    val recvRealname: String,
    val recvShopTitle: String,
    val recvTel: String?,
    val recvTelNumber: String,
    val refundType: String,
    val rejectSignTime: String,
    val remark: String,
    val returnType: String,
    val selfWareAddress: String,
    val selfWareTitle: String,
    val senderAddress: String,
    val senderAdname: String?,
    val senderContactPhone: String,
    val senderDoorCard: String?,
    val senderLat: Double,
    val senderLng: Double,
    val senderName: String?,
    val senderPhoneType: String,
    val senderRealName: String,
    val senderTel: String?,
    val senderTitle: String,
    val sheetNo: String,
    val sheetType: String,
    val signTime: String,
    val smallGoodsNum: Int,
    val startTime: String,
    val stayutionLat: Double,
    val stationLng: Double,
    val status: String,
    val statusName: String,
    val supplierName: String,
    val supplierPhone: String,
    val teamId: Int,
    val totalFee: Int,
    val vehicleMode: String,
    val logisticsProduct: String,
    val logisticsProductName: String
) {
    // Only orderNo is compared. For example, two instances with orderNo "A1" but statuses "unpaid"
    // and "paid" are equal. Any other type, or null, gives false.
    override fun equals(other: Any?): Boolean {
        if (other is CollectOrderDetailInfo) return TextUtils.equals(orderNo, other.orderNo)
        return false
    }

    // This matches equals, since equal orderNo values give equal hashes, which hash-based
    // collections rely on.
    override fun hashCode(): Int = orderNo.hashCode()

    // A nested class, not an inner one, so it holds no reference to an enclosing order. Its fields
    // are nullable but start at 0.0, so a new instance reads as coordinates 0, 0 rather than null
    // until it is assigned.
    class Location {
        var lng: Double? = 0.0
        var lat: Double? = 0.0
    }

    //未支付
    fun isUnPay() = paymentStatus == "unpaid";
}
