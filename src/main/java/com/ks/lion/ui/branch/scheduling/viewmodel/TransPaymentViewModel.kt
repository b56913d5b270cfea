/*
 * Forwards payment, freight and call-number actions for a waybill to the injected Repository,
 * building request objects where the repository takes one. User and login info and per-order phone
 * numbers come from the repository's prefs. No state is held here, and each call returns the
 * repository result unchanged.
 */
package com.ks.lion.ui.branch.scheduling.viewmodel

import androidx.lifecycle.ViewModel

import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.ConfirmAmountRequest
import com.ks.lion.ui.branch.scheduling.data.request.ConfirmCashPayRequest
import com.ks.lion.ui.branch.scheduling.data.request.OrderPayQRCodeRequest
import com.ks.lion.ui.branch.scheduling.data.request.ScheduleReviseFreightRequest

import java.util.ArrayList

import javax.inject.Inject

class TransPaymentViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    fun getUserInfo() = repo.prefs.userInfo

    fun getLoginUserInfo() = repo.prefs.loginResult

    /**
     * Packs the three arguments into one OrderPayQRCodeRequest in order; a null paymentType or
     * amountTypeList is passed in as it is.
     */
    fun requestSchedulePaymentQRCode(
        orderNo: String,
        paymentType: String?,
        amountTypeList: ArrayList<String>?
    ) = repo.requestSchedulePaymentQRCode(
        OrderPayQRCodeRequest(
            orderNo,
            paymentType,
            amountTypeList
        )
    )

    fun requestPayStatus(orderNo: String, batchNo: String) = repo.requestPayStatus(orderNo, batchNo)

    fun pushWaybill(waybillId: String) = repo.pushWaybill(waybillId)

    fun batchPushWaybill(orderNos: ArrayList<String>) = repo.batchPushWaybill(orderNos)

    /**
     * Forwards to repo.changePayType with the waybill id and remark unchanged.
     */
    fun changeOrder(waybillId: String, remark: String) =
        repo.changePayType(waybillId, remark)

    /**
     * The Int amount goes into ScheduleReviseFreightRequest as given; no conversion or bounds
     * check happens here.
     */
    fun reviseScheduleFreight(waybillId: String, amount: Int, remark: String) =
        repo.reviseScheduleFreight(ScheduleReviseFreightRequest(waybillId, amount, remark))

    /**
     *运费确认
     */
    fun confirmAmount(waybillId: String) =
        repo.confirmAmount(ConfirmAmountRequest(waybill_code = waybillId))

    /**
     *现金妥投
     */
    fun confirmCashPay(request: ConfirmCashPayRequest) = repo.confirmCashPay(request)

    /**
     *绑定更换拨号
     */
    fun bindCallNumber(bean: BindCallNumberRequest) = repo.bindCallNumber(bean)

    /**
     *解除绑定
     */
    fun unBindCallNumber(bindId: Int) = repo.unBindCallNumber(bindId)

    /**
    *获取手机Y号
     */
    fun requestCallStatus(orderNo: String) = repo.requestCallStatus(orderNo)

    /**
     * Phone numbers are kept in prefs per order id; this reads the value that saveTelNumber stores
     * under the same id.
     */
    fun getTelNumber(orderId: String) = repo.prefs.getTelNumber(orderId)

    fun saveTelNumber(orderId: String,telNumber:String) {
        return repo.prefs.setTelNumber(orderId,telNumber)
    }

    /**
     * 查询收款渠道
     */
    fun getCollectionChannel(orderNo: String) = repo.getCollectionChannel(orderNo)
}
