/*
 * Holds one waybill's details as Gson reads them from JSON: people, addresses, photo lists, fees,
 * statuses and times. Every property is mutable and gets its default in the class body, so the
 * no-argument constructor that Gson uses gives missing keys those defaults. Int, Boolean and list
 * fields with defaults therefore read 0, false or empty rather than null. Keys come from the
 * property names unless @SerializedName names a different one. Implementing Serializable lets the
 * whole object go through Java serialization, nested values included.
 */
package com.ks.lion.ui.billing.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WaybillInfo: Serializable {
    var remark: String? = null

    var description: String? = null

    var preSignTime: String? = null

    var prePaySignTime: String? = null

    /**
     * The annotation names the same key as the property, so it changes nothing; only
     * workerUnionId, receiptAddressInfo and warehouse read keys that differ from their names.
     */
    @SerializedName("refundType")
    var refundType: String? = null

    /**
     * 签收照片
     */
    @SerializedName("signImgs")
    var signImgs: ArrayList<String> = arrayListOf()

    @SerializedName("packageImgs")
    var packageImgs: ArrayList<String>? = null

    /**
     * Like signImgs, this defaults to an empty list when the key is absent, whereas packageImgs
     * stays null then.
     */
    var endImgs: ArrayList<String> = arrayListOf()

    var id: Int = 0

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("cancelTime")
    var cancelTime: String? = null

    @SerializedName("workerPhone")
    var workerPhone: String? = null

    @SerializedName("workerName")
    var workerName: String? = null

    @SerializedName("workerAvatar")
    var workerAvatar: String? = null

    /**
     * Reads the key workerUnionid, with a lower-case i, into a property spelled workerUnionId.
     */
    @SerializedName("workerUnionid")
    var workerUnionId: String? = null

    var collectType: Int? = null

    @SerializedName("collCharge")
    var collCharge = 0

    @SerializedName("collPaid")
    var collPaid = false

    @SerializedName("collChange")
    var collChange = false

    @SerializedName("collFee")
    var collFee = 0

    /**
     * 签收拒绝理由
     */
    @SerializedName("rejectSignReason")
    var rejectSignReason: String? = null

    var rejectSignTime: String? = null

    var shipperName: String? = null

    var receiptName: String? = null

    var code: String? = null

    @SerializedName("confirmCode")
    var confirmCode: String? = null

    @SerializedName("workerLevel")
    var workerLevel: String? = null

    /**
     * 签收时间
     */
    var signTime: String? = null

    /**
     * 状态
     */
    var status: String? = null

    /**
     * 状态
     */
    var statusName: String? = null

    var paymentMethod: String? = null

    @SerializedName("startTime")
    var startTime: String? = null

    var insuranceStatus: Boolean? = null

    var endLineId: Int? = null

    /**
     * Kotlin keeps the is prefix in the backing field, so Gson reads the key isContentValidTime;
     * the same holds for isHaveContent, isCanCancel, isShowArrivalTime and isShowRider.
     */
    var isContentValidTime: Boolean? = null

    var packageTime: String? = null

    /**
     * Snake-case keys such as coupon_fee and deliver_fee match these fields directly; an absent
     * fee stays 0.
     */
    var coupon_fee: Int = 0

    var deliver_fee: Int = 0

    var freightFee: Int = 0

    var goodsTotal: Int = 0

    var isHaveContent: Boolean? = null

    var isCanCancel: Boolean? = null

    var businessDomain: String? = null

    /**
     * companyCode
     */
    var merchantCode: String? = null

    @SerializedName("workerVehicleModel")
    var workerVehicleModel: String? = null

    @SerializedName("orderType")
    var orderType: String? = null

    @SerializedName("excGoodsNum")
    var excGoodsNum: Int = 0

    var isShowArrivalTime: Int? = null

    var isShowRider: Boolean? = null

    @SerializedName("sheetType")
    var sheetType: String? = null

    @SerializedName("sheetStatus")
    var sheetStatus: String? = null

    /**
     * Defaults to an empty string rather than null, so an absent key reads as empty text.
     */
    var startNodeCode: String? = ""

    var supplierUnionid: String? = null

    var wareCode: String? = null

    /**
     * 仓库 id
     */
    var wareId: Int = 0

    var selfWareCode:String? = null
    var selfWareId:Int? = null


    var receiveWarehouseCode: String? = null
    var receiveMerchantCode: String? = null

    @SerializedName("insuranceAmount")
    var insuranceAmount = 0
    // 保费
    @SerializedName("insuranceCost")
    var insuranceCost = 0

    /**
     * 客户基本信息
     */
    @SerializedName("receiptAddrInfo")
    var receiptAddressInfo: AddressRequest? = null

    /**
     * 仓库信息
     */
    @SerializedName("shipperAddrInfo")
    var warehouse: AddressRequest? = null

    /**
     * 异常原因
     */
    var busExcReason: String? = null

    @SerializedName("allWaybillFee")
    var allWaybillFee: Int = 0

    //提货确认方式
    var orderConfirmMode:String? = null

    var scopeMatchMode:String? = null
    /**
     * 车辆模式
     */
    var vehicleMode: String? = null

    var logisticsProduct: String?= ""
    var logisticsProductName: String?= ""


    /**
     * 服务器时间戳
     */
    var serviceTimestamp: Long? = null

    var expectArriveTime: String? = null

    /**
     * 回退的路向 id，不一定有值
     */
    var returnEndLineId:Int? = null

    /**
     * Serializing the object needs any set ExtraInfo and AddressRequest values to be Serializable
     * too, or ObjectOutputStream throws NotSerializableException.
     */
    var extraInfo: ExtraInfo? = null


}
