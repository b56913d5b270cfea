/*
 * Refund address record: location, warehouse name, door number, two phone fields, and merchant and
 * warehouse codes; every field is nullable and defaults to null.
 */
package com.ks.lion.ui.billing.data

import java.io.Serializable

data class RefundAddressInfo(
    var poiAddress: PoiAddress? = null,//地址
    var addressTitle: String? = null,//仓库名称
    var doorCard: String? = null,//门牌号
    var phoneNumber: String? = null,//电话号码
    var tel: String? = null,//电话号码
    var merchantCode: String? =null,//商家维度编号
    var warehouseCode: String? =null,//仓库code
):Serializable
