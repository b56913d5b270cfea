/*
 * Holds one order as parsed from JSON by Gson, where @SerializedName maps camelCase keys onto
 * snake_case properties and unannotated properties are read under their own names. Every property
 * is plain state with a default, so a key missing from the JSON keeps that default. The derived
 * getters and methods read status, paymentStatus, paymentMethod, order_type, sheetType, assignType
 * and the fee fields to answer display and payment questions. Equality and hashing use only code,
 * which comes from the orderNo key, so two instances with the same order number count as one in
 * sets and maps.
 */
package com.ks.lion.repo.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class OrderItem {

    /**
     * Non-null by Kotlin type, but Gson writes fields by reflection, so an explicit JSON null for
     * batchNo would still store null here.
     */
    var batchNo: String = "" //寄件客户发货编号
    @SerializedName("remark")
    var remark: String?=null//原单号/备注
    @SerializedName("orderNo")
    var code: String?=null//订单编号
    @SerializedName("status")
    var status: String?=null//订单状态
    var statusName: String?=null//订单状态名称
    @SerializedName("goodsTotal")
    var goods_total:Int =0//最初件数
    @SerializedName("excGoodsNum")
    var exc_goods_num = 0//应到件数
    @SerializedName("signImgs")
    var sign_imgs: List<String>?=null//签收图片
    @SerializedName("endImgs")
    var end_imgs: List<String>?=null//完成图片
    @SerializedName("packageImgs")
    var package_imgs: List<String>?=null//包装图片

    @SerializedName("signTime")
    var sign_time: String?=null//签收时间
    @SerializedName("prePaySignTime")
    var pre_pay_sign_time: String?=null//签收时间预付费
    var promisedArrivalTime: String?=null//承诺到达时间
    @SerializedName("endTime")
    var end_time: String?=null//完成时间
    @SerializedName("payTime")
    var pay_time: String?=null//支付时间
    /**
     * Exact value "unpaid" drives both isUnPay and the driver-fee half of hasPay.
     */
    var paymentStatus: String?=null//支付状态
    @SerializedName("refundType")
    var refund_type: String?=null// 退件差额费标志 driver  custom
    @SerializedName("selfWareTitle")
    var self_ware_title: String?=null//自提仓标题
    @SerializedName("selfWareAddress")
    var self_ware_address: String?=null//自提仓地址
    @SerializedName("vehicleMode")
    var vehicle_mode: String?=null//车辆情况
    @SerializedName("sheetNo")
    var sheet_code: String?=null
    @SerializedName("orderType")
    val order_type:String ?= null//订单类型,大票直送:"bus_direct",大票非直送:"bus_non_direct"
    @SerializedName("recvShopTitle")
    var recv_shop_title:String ?= null//收件客户店铺名称
    @SerializedName("recvName")
    var recv_name:String ?= null//收件客户名称
    @SerializedName("recvAddress")
    var recv_address: String?=null//收件客户地址
    @SerializedName("recvPhone")
    var recv_phone: String?=null//收件电话
    @SerializedName("recvLat")
    var recv_lat: Double?=0.0//收件纬度
    @SerializedName("recvLng")
    var recv_lng: Double?=0.0//收件经度
    @SerializedName("driverFee")
    var driver_fee:Int =0//司机工费
    @SerializedName("driverFeePre")
    var driver_fee_pre: Int = 0// 预付款
    var totalCancelTimes:Int =0//累计撤单次数
    var driverLeaveCancelTimes:Int =0//司机离开撤单次数
    @SerializedName("supplierName")
    var supplier_name:String ?= null//中介人姓名
    @SerializedName("supplierPhone")
    var supplier_phone:String ?= null//中介人电话
    @SerializedName("is_faulted")
    var is_faulted:Boolean =false//是否领取过故障件
    @SerializedName("isReminder")
    var isReminder:Boolean =false //是否是催单

    @SerializedName("oldDriverName")
    var o_driver_name: String? = null //原司机姓名
    @SerializedName("oldDriverPhone")
    var o_driver_phone: String? = null //原司机电话
    @SerializedName("oldDriverUnionid")
    var o_driver_unionid: String? = null //原司机unionid

    @SerializedName("recvTel")
    var recv_tel_number = ""

    @SerializedName("recvPhoneType")// phone landline
    var recv_phone_type = "phone" //收件方电话类型 phone 手机号 landline 座机

    @SerializedName("recvRealname")
    var recv_real_name = ""//收件人真实姓名

    @SerializedName("recvAdname")
    var recv_adname: String? = ""
    @SerializedName("recvDoorCard")
    var recv_door_card: String? = ""//门牌号

    @SerializedName("collFee")
    var coll_fee: Int = 0//应收到付款
    @SerializedName("isCollChange")
    var is_coll_change: Boolean = false //是否更改到付费
    var logisticsProduct: String?="" //寄收手业务类型

    var levelName:String?=""//商圈名称
    var levelCode:String? = ""//商圈编码

    var levelShowCode:String? = ""//司机商圈编码

    @SerializedName("senderAddress")
    var sender_address:String?="" //寄件方地址

    @SerializedName("senderAdname")
    var sender_adname:String?="" //寄件方接单区域名称

    @SerializedName("senderDoorCard")
    var sender_door_card:String?="" //寄件方门牌号

    @SerializedName("senderLat")
    var sender_lat:Double?=0.0 //寄件方纬度

    @SerializedName("senderLng")
    var sender_lng:Double?=0.0//经度

    @SerializedName("senderName")
    var sender_name:String?="" //寄件方姓名

    @SerializedName("senderTitle")
    var sender_title:String?="" //寄件方标题

    @SerializedName("isCollPaid")
    var is_coll_paid: Boolean = false //是否已代收
    @SerializedName("micReassign")
    var mic_reassign: Boolean = false
    var reassignLimit: Int = 0
    var reassignNum: Int = 0 //车改派单改派次数
    @SerializedName("reassignNuTotal")
    var reassign_nu_total: Int = 0 //车改派单允许改派次数
    /**
     * chargeable returns true only for "receive" or "bus_receive"; the default empty string gives
     * false.
     */
    var assignType: String? = "" //指派类型
    @SerializedName("busExcReason")
    var bus_exc_reason:String?=null //异常理由

    @SerializedName("leaveReassignNum")
    var leave_reassign_nu:Int = 0//离开改派次数超过后不允许点击离开

    var distance:Int = 0 //距离 米

    @SerializedName("preArrivalTimeByRoutePlan")
    var arrive_time:String?=null //按路线规划预计到达时间

    var num: Int = 0 //序号
    /**
     * Starts at -1 rather than 0, unlike distance.
     */
    var countDistance:Int = -1 //计算的距离
    var isDriverFeePaid = false

    @SerializedName("stationLat")
    var station_lat: Double?=null
    @SerializedName("stationLng")
    var station_lng: Double?=null
    @SerializedName("serviceTime")
    var service_time: Long = 0L
    var isFinishCountDown: Boolean =false //车-是否完成倒计时
    @SerializedName("reassignRemainTime")
    var reassign_remain_time: Long = 0L //车-剩余可改派时间
    var expectTimeStr=""//车-预期处理时间
    @SerializedName("merchantCode")
    var merchant_code:String = "" //提货码

    /**
     * paymentMethodStr maps only "sender_pay" to 寄付 and anything else, including null or "", to
     * 到付, while isReceiverPay needs exactly "receiver_pay"; so a null method shows 到付 yet
     * isReceiverPay is false.
     */
    var paymentMethod:String?="" //支付方式:sender_pay:寄付,receiver_pay:到付

    var totalFee:Int? = 0 //车单提成总计
    var sheetType: String?="" //司机单子类型：普通单,end_collect（收件中心自提）

    var viewStartDistance:String?=null
    var viewEndDistance:String?=null

    var senderContactPhone:String?="" //寄件方电话 一码多货寄件电话
    /**
     * Recomputed on each access from status.
     */
    val isUnPayOrderStatus: Boolean //是否是未支付零单状态 status : signed 或 rejected
        get() = status == "signed" || status == "rejected"

    //是否收费
    fun chargeable(): Boolean {
        // TextUtils.equals tolerates null, so a null assignType returns false instead of throwing.
        return TextUtils.equals(
            this.assignType,
            "receive"
        ) || TextUtils.equals(this.assignType, "bus_receive")
    }

    /**
     * Only code is compared, so two items with null code are equal, and items differing in every
     * other field but sharing code are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is OrderItem) {
            other.code == code
        } else {
            false
        }
    }

    /**
     * Matches equals: same code gives the same hash, and a null code hashes to 0.
     */
    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    /**
     * Same test that hasPay applies through TextUtils.equals; null gives false.
     */
    fun isUnPay() = (this.paymentStatus == "unpaid")

    val paymentMethodStr:String
        get() = if (this.paymentMethod == "sender_pay") "寄付" else "到付"

    val isReceiverPay: Boolean
        get() = this.paymentMethod == "receiver_pay" //收件方付费

    val isBus:Boolean
    get() = this.order_type == "bus_direct" || this.order_type == "bus_non_direct"


    /**
     * 是否是收件中心自提
     */
    val isSheetType: Boolean
        get() = this.sheetType == "end_collect"

    /**
     * 包括工费和到付费 是否有支付
     */
    fun hasPay(): Boolean {
        // && binds tighter than ||, so this is (unpaid collect fee) or (positive driver fee with
        // status "unpaid"). Example: coll_fee 0, driver_fee 500, paymentStatus "unpaid" gives
        // true; coll_fee 300 with is_coll_paid true and paymentStatus "paid" gives false.
        return this.coll_fee > 0 && !this.is_coll_paid || this.driver_fee > 0 && TextUtils.equals(
            this.paymentStatus,
            "unpaid"
        )
    }

    /**
     * 是否有未代收的到付款
     */
    fun hasCollUnPaid(): Boolean {
        // Exactly the first half of the hasPay condition.
        return this.coll_fee > 0 && !this.is_coll_paid
    }

    var logisticsProductName: String? = "" //车单 业务类型名称

    var pickupCode: String? = "" //自提码

    var deliveryTotal: Int? = 0 //揽件合计件数

    //判断拒收订单是否展示签收按钮
    @SerializedName("rejectSignTime")
    var rejectSignTime: String? = null

}
