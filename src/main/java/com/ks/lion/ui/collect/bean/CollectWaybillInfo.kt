/*
 * Holds one collectable waybill: sender and receiver details with coordinates, goods and label
 * counts, print and exception info, and a distance that can be reassigned. Equality and hashing
 * look at orderNo alone, so other fields can differ between instances that are treated as the same
 * waybill.
 */
package com.ks.lion.ui.collect.bean

import android.text.TextUtils

data class CollectWaybillInfo constructor(
    // 单号
    val batchNo: String,
    // 货物总数
    val goodsTotal: Int,
    // 运单id
    val orderId: Long,
    // 运单编号
    val orderNo: String,
    // 运单类型
    val orderType: String,
    // 是否有包装
    val packageTag: Boolean,
    // 是否签收
    val signTag: Boolean,
    // 收货人地址
    val recvAddress: String,
    // 收货人地址经纬度
    val recvLocation: RecvLocation,
    // 收货人手机号
    val recvPhone: String,
    // 收货人
    val recvTitle: String,
    // 发货人
    val sendTitle: String,
    // 发货人地址
    val senderAddress: String,
    // 发货人地址经纬度
    val senderLocation: SenderLocation,
    // 发货人手机号
    val senderPhone: String,
    // 标签打印状态
    val printType: Int,
    // 异常信息
    val excRemark: String,
    // 异常件数
    val excGoodsCnt: Int,
    // 标签数量
    val deliveryTotal: Int,
    // 备注
    val remark: String,
    // 是否是公交单
    val isBusOrder: Boolean,
    // 货物名称
    val goodsName: String,
    // 配送车型
    val vehicleMode: String,
    // 距离
    var countDistance: Int
) {

    data class RecvLocation(val lat: Double, val lng: Double)

    data class SenderLocation(val lat: Double, val lng: Double)

    /**
     * Separate lng/lat holder whose fields are nullable yet start at 0.0, not null.
     */
    class Location {
        var lng: Double? = 0.0 //经度
        var lat: Double? = 0.0 //纬度
    }

    // 仅按运单编号判断是否相同
    override fun equals(other: Any?): Boolean {
        // Null or any other type is unequal; two waybills sharing an orderNo but with different
        // countDistance are equal.
        return if (other is CollectWaybillInfo) {
            TextUtils.equals(other.orderNo, orderNo)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Uses orderNo only, matching equals, so reassigning countDistance keeps a stored instance
        // findable in hash-based collections.
        return orderNo.hashCode()
    }
}
