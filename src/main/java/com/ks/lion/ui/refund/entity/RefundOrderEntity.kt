/*
 * Models a refund order with its addresses and turns stored coordinates into map LatLng points,
 * putting 0.0 wherever a coordinate is null so callers never receive a null position.
 */
package com.ks.lion.ui.refund.entity

import com.amap.api.maps.model.LatLng

data class RefundOrderEntity(
    val orderNo: String,
    val orderStatus: String,
    val orderTime: String,
    val orderType: String,
    val receiptAddress: String,
    val senderAddress: String,
    val sheetNo: String,
    val status: String,
    val vehicleMode: String,
    val receAddrDetail: RefundAddressDetail,
    val sendAddrDetail: RefundAddressDetail,
    val extraDTO: RefundExtraDTO?,
    var sheetType: String? = "",
    var selfWareTitle: String? = "",
    var selfWareAddress: String? = "",
    var stationLat: Double? = 0.0,
    var stationLng: Double? = 0.0,
    var isScrollBottom: Boolean = false
) {
    /**
     * Reads the mutable stationLat and stationLng; if either is null, that axis stays 0.0, so both
     * null gives LatLng(0.0, 0.0).
     */
    fun getStartAddressLatLng(): LatLng {
        var latitude = 0.0
        var longitude = 0.0
        stationLat?.let {
            latitude = it
        }
        stationLng?.let {
            longitude = it
        }
        return LatLng(latitude, longitude)
    }

    /**
     * Falls back to 0.0 for each axis when extraDTO, its receive location or the value is null.
     */
    fun getEndAddressLatLng(): LatLng {
        val start = extraDTO?.receiveAddressLocationInfo?.lat ?: 0.0
        val end = extraDTO?.receiveAddressLocationInfo?.lng ?: 0.0
        return LatLng(start, end)
    }
}
