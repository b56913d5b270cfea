/*
 * Gives the payment, withdrawal, amount-revision and call-number binding screens their repository
 * calls, and holds no state of its own beyond the injected repository. Each network method builds
 * the request object the repository expects and returns the repository's LiveData of Resource
 * unchanged, so callers observe loading, success and error themselves. The two channel-based
 * methods choose a repository call from the channel string. Channels they do not list go down the
 * same path as wechat. Preference reads and writes go straight to repo.prefs and complete
 * synchronously.
 */
package com.ks.lion.ui.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.BindCallNumberResult
import com.ks.lion.repo.data.CallStatusResult
import com.ks.lion.repo.data.ConfirmAmountRequest
import com.ks.lion.repo.data.ConfirmAmountResult
import com.ks.lion.repo.data.PayConsoleResult
import com.ks.lion.repo.data.PayQRCodeRefresh
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.ReviseAmountRequest
import com.ks.lion.repo.data.ReviseAmountResult
import com.ks.lion.repo.data.UnBindCallNumberResult
import com.ks.lion.repo.data.request.CassPayQueryRequest
import com.ks.lion.repo.data.request.CassPayRequest
import com.ks.lion.repo.data.request.ChangeOrderRequest
import com.ks.lion.repo.data.request.PayQueryRequest
import com.ks.lion.repo.data.request.PayRequest
import com.ks.lion.repo.data.request.PayResultQueryRequest
import com.ks.lion.ui.branch.scheduling.data.request.OrderPayQRCodeRequest
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeResult
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult
import com.ks.re_common.user.ProfileInfo

import javax.inject.Inject

class PaymentViewModel @Inject
constructor(private val repo: Repository) : ViewModel() {

    fun getUserInfo(): ProfileInfo? {
        return repo.prefs.getUserInfo()
    }

    fun getLoginUserInfo(): LoginResult.LoginResultInfo? {
        return repo.prefs.getLoginResult()
    }

    fun payConsole(merchant_code: String?): LiveData<Resource<PayConsoleResult>>? {
        return repo.payConsole(merchant_code)
    }

    // Only the pay-center channels use paymentType and amountTypeList. init matters only for
    // allinpay, where true calls branchGetCassPayQRCode and false calls its Refresh variant. The
    // covariant out return type lets one signature carry each branch's Resource of some BaseResult
    // subtype.
    fun branchGetPayQRCode(
        orderNo: String,
        channel: String,
        init: Boolean,
        paymentType: String? = null,
        amountTypeList: ArrayList<String>? = null
    ): LiveData<out Resource<BaseResult>> {
        when (channel) {
            "wechat" -> return repo.branchGetPayQRCode(PayRequest(orderNo))
            "allinpay" -> {
                return if (init) {
                    repo.branchGetCassPayQRCode(CassPayRequest(orderNo))
                } else {
                    repo.branchGetCassPayQRCodeRefresh(CassPayRequest(orderNo))
                }
            }
            "merge_pay_center", "pay_center" -> {
                return repo.requestFreightPaymentQRCode(
                    OrderPayQRCodeRequest(orderNo, paymentType, amountTypeList)
                )
            }
            else ->
                return repo.branchGetPayQRCode(PayRequest(orderNo))
        }
    }

    fun branchGetFreightPayQRCode(
        orderNo: String,
        paymentType: String? = null,
        amountTypes: ArrayList<String>? = null
    ): LiveData<Resource<OrderPayQRCodeResult>> {
        return repo.requestFreightPaymentQRCode(
            OrderPayQRCodeRequest(orderNo, paymentType, amountTypes)
        )
    }

    fun changeOrder(req: ChangeOrderRequest): LiveData<Resource<CommonResult>> {
        return repo.changeOrder(req)
    }

    // The wechat and allinpay queries identify the payment by code. The pay-center query ignores
    // code and uses batchNo with orderNo instead. For example, channel pay_center with a null
    // batchNo sends PayQueryRequest(null, orderNo).
    fun branchPaySuccessQuery(
        batchNo: String?,
        code: String,
        channel: String,
        orderNo: String
    ): LiveData<Resource<PayQueryResult>> {
        when (channel) {
            "wechat" -> return repo.branchPaySuccessQuery(PayResultQueryRequest(code))
            "allinpay" -> {
                return repo.branchCassPaySuccessQuery(CassPayQueryRequest(code))
            }
            "merge_pay_center", "pay_center" -> {
                return repo.branchFreightPaySuccessQuery(PayQueryRequest(batchNo, orderNo))
            }
            else ->
                return repo.branchPaySuccessQuery(PayResultQueryRequest(code))
        }
    }

    fun branchFreightPaySuccessQuery(
        code: String,
        batchNo: String?
    ): LiveData<Resource<PayQueryResult>> {
        // Here the code argument fills the same PayQueryRequest slot, after batchNo, that orderNo
        // fills in branchPaySuccessQuery.
        return repo.branchFreightPaySuccessQuery(PayQueryRequest(batchNo, code))
    }

    fun branchCheckoutIsRefresh(code: String): LiveData<Resource<PayQRCodeRefresh>> {
        return repo.branchCheckoutIsRefresh(code)
    }

    fun branchDriverProfile(): LiveData<Resource<DriverProfileResult>> {
        return repo.branchDriverProfile()
    }

    // amount is an Int. WithdrawActivity passes its yuan input after converting it with toCent.
    fun wechatWithdraw(amount: Int): LiveData<Resource<CommonResult>> {
        return repo.wechatWithdraw(amount)
    }

    fun reviseAmount(
        waybillId: String,
        amount: Int,
        remark: String
    ): LiveData<Resource<ReviseAmountResult>> {
        // The amount Int goes unchanged into ReviseAmountRequest, together with the waybill id and
        // the remark.
        return repo.reviseAmount(ReviseAmountRequest(waybillId, amount, remark))
    }

    fun confirmAmount(waybillId: String): LiveData<Resource<ConfirmAmountResult>> {
        return repo.confirmAmount(ConfirmAmountRequest(waybillId))
    }

    fun bindCallNumber(bean: BindCallNumberRequest): LiveData<Resource<BindCallNumberResult>> {
        return repo.bindCallNumber(bean)
    }

    fun unBindCallNumber(bindId: Int): LiveData<Resource<UnBindCallNumberResult>> {
        return repo.unBindCallNumber(bindId)
    }

    fun requestCallStatus(orderNo: String): LiveData<Resource<CallStatusResult>> {
        return repo.requestCallStatus(orderNo)
    }

    // Phone numbers are stored in preferences, keyed by order id. The nullable return means
    // callers must handle an order with no saved number.
    fun getTelNumber(orderId: String): String? {
        return repo.prefs.getTelNumber(orderId)
    }

    fun saveTelNumber(orderId: String, telNumber: String) {
        repo.prefs.setTelNumber(orderId, telNumber)
    }
}
