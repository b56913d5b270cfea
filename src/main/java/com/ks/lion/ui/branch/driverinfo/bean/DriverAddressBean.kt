/*
 * Holds one order's addresses, statuses, type and expected arrival times; being a data class,
 * equality, hashCode, copy and toString come from all twenty properties.
 */
package com.ks.lion.ui.branch.driverinfo.bean

/**
 * Every property is a read-only val without a default, so callers must supply each one.
 */
data class DriverAddressBean(
    val busOrderExpectArriveTime: String,
    val collectOrderExpectArriveTime: String,
    val distance: Int,
    val excGoodsNum: Int,
    val excStatus: String,
    val instantOrderExpectArriveTime: String,
    val isShowArrivalTime: Int,
    val logisticsProduct: String,
    val logisticsProductName: String,
    val orderNo: String,
    val orderStatus: String,
    val orderType: String,
    val receAddrDetail: ReceAddrDetail,
    val receiptAddress: String,
    val sendAddrDetail: SendAddrDetail,
    val sendAddress: String,
    val sheetStatus: String,
    val sheetType: String,
    val unionId: String,
    val vehicleMode: String
)
