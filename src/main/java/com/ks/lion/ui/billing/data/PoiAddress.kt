/*
 * Models one address point with region codes, contact details and warehouse fields, and is
 * Serializable so it can go through Java serialization.
 */
package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * Every property is nullable with a default, so any subset may be passed, and the three ids
 * default to 0 rather than null. isSelected sits in the constructor, so changing it alters equals
 * and hashCode.
 */
data class PoiAddress(
    val id: Int?=0,
    val bindLineId: Int? = 0,
    val binding_id: Int? = 0,
    val rank: Any?=null,
    val name: String?=null,
    val pcode: String?=null, // 310000
    val pname: String?=null, // 上海市
    val adname: String?=null, // 徐汇区
    val adcode: String?=null, // 310104
    val address: String?=null,
    val resource: String?=null,
    val location: String?=null,
    val citycode: String?=null, // 021
    val cityname: String?=null, // 上海市
    val streetcode: String?=null,
    val streetname: String?=null,
    val door_card: String?=null,
    var isSelected: Boolean?=false,

    /****************联系人信息*************/
    var managerTel: String? = null,
    var managerName: String? = null,
    var managerPhone: String? = null,

    /************ 仓储信息 ***********/
    var merchantCode: String? = null,
    var warehouseCode: String? = null,
    var warehouseName: String? = null,
    var nodeCode: String? = null
): Serializable
