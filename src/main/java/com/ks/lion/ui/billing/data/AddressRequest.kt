package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * A sender or receiver address as the waybill detail returns it. Every field may be null; the
 * names follow the server's keys.
 */
data class AddressRequest(
    val id: Int? = null,
    val binding_id: Int? = null,
    val title: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val tel: String? = null,
    val doorCard: String? = null,
    val pcode: String? = null,
    val pname: String? = null,
    val citycode: String? = null,
    val cityname: String? = null,
    val adcode: String? = null,
    val adname: String? = null,
    val streetNameCode: String? = null,
    val streetName: String? = null,
    val address: String? = null,
    val location: Location? = null,
    val merchantCode: String? = null,
    val warehouseCode: String? = null
) : Serializable {

    /**
     * Numeric coordinates; the detail screens join them as "lng,lat".
     */
    data class Location(
        val lat: Double? = null,
        val lng: Double? = null
    ) : Serializable
}
