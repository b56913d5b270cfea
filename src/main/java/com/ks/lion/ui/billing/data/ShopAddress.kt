/*
 * Holds one record of location, administrative-region, status and audit fields, plus nested
 * OpenService and WarehouseManager values, in a single Serializable data class. Every field is
 * nullable and has a default, so a partial record can still be built.
 */
package com.ks.lion.ui.billing.data

import java.io.Serializable

/**
 * The integer flags default to 0, while coordinates, isDefault, strings and nested objects default
 * to null. Java serialization of an instance also writes the nested openService and
 * warehouseManager, so their types must be Serializable whenever they are non-null.
 */
data class ShopAddress(
    val lat: Double? = null,
    val lng: Double? = null,
    val originId: Int? = 0,
    val bindLineId: Int? = 0,
    val collectType: Int? = 0,
    val openStatus: Int? = 0,
    val isDelete: Int?= 0,
    val isEffect: Int?= 0,
    val isFrozen: Int?= 0,
    val isDefault: Boolean ?= null,
    val bindLineName: String? = null,
    val buildingName: String? = null,
    val businessType: String? = null,
    val name: String? = null,
    val code: String? = null,
    val remark: String? = null,
    val address: String? = null,
    val channel: String? = null,
    val doorCard: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val nodeCode: String? = null,
    val nodeName: String? = null,
    val shortName: String? = null,
    val streetCode: String? = null,
    val streetName: String? = null,
    val confirmCode: String? = null,
    val districtCode: String? = null,
    val districtName: String? = null,
    val merchantCode: String? = null,
    val merchantName: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val updatedBy: String? = null,
    val createdBy: String? = null,
    val updatedTime: String? = null,
    val createdTime: String? = null,
    val updatedUserName: String? = null,
    val createdUserName: String? = null,
    val businessDomain: String? = null,
    val scopeMatchMode: String? = null,
    val openService: OpenService? = null,
    val warehouseManager: WarehouseManager? = null
) : Serializable
