/*
 * Shows the detail of one scheduled waybill whose order number comes from the launching intent,
 * and refetches it on every resume, pull-to-refresh and auto-login update. loadData asks the view
 * model for the detail and, on a success code, passes the payload to showOrderDetail, which fills
 * the labels and wires the call, SMS, payment and reject-sign buttons. Reject-sign takes a
 * one-shot location fix, saves it to prefs and passes it, or the saved address if locating fails,
 * to rejectSign, which submits the refusal and closes the screen on success. Login-failure toasts
 * share a three-second throttle through a timestamp on LionApplication.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.LocationListener
import com.ks.lion.R
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel
import com.ks.lion.ui.collect.bean.CollectOrderDetailInfo
import com.ks.lion.ui.collect.bean.CollectWaybillDetailResult
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.activity_schedule_order.*

import javax.inject.Inject

class ScheduleOrderActivity : BaseActivity(), AutoLoginListener {
    private var isShowPaymentBtn = false

    @Inject
    lateinit var photoManager: PhotoManager

    private lateinit var viewModel: ScheduleOrderDetailViewModel
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private var orderNo = ""
    /**
     * Defaults to true when the extra is absent, and while true the pay-on-delivery button is
     * never shown.
     */
    private var isWaiting = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_order)
        SystemUtils.setDarkStatusBar(window)
        // viewModelFactory is a lateinit field, so it must already be injected when this line runs
        // or reading it throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScheduleOrderDetailViewModel::class.java)
        toolbar.init(this).setTitle("运单详情")

        // A missing extra leaves an empty order number, which is still sent to the detail query.
        orderNo = intent.getStringExtra(_EXTRA_ORDER_CODE) ?: ""
        isWaiting = intent.getBooleanExtra(EXTRA_DATA, true)

        // Pull-to-refresh reloads through the same loadData path as onResume and update.
        RefreshLayoutHelper.init(refresh_layout, this) { loadData() }
    }

    override fun onResume() {
        super.onResume()
        // Loading here instead of in onCreate refetches the detail every time the screen returns
        // to the foreground, including the first start.
        loadData()
    }

    override fun update() = loadData()

    private fun loadData() {
        viewModel.queryScheduleWaybillDetail(orderNo).observe(this, Observer { result: Resource<CollectWaybillDetailResult> ->
            when (result.status) {
                Status.SUCCESS -> {

                    // Any code other than 0 or 200, including a null payload, ends the refresh as
                    // failed before the toast path below.
                    if (result.data?.code != 0 && result.data?.code != 200) refresh_layout.finishRefresh(false)
                    when (result.data?.code) {
                        0, 200 -> {
                            result.data?.let {
                                refresh_layout.finishRefresh(true)
                                showOrderDetail(it.data)
                            }
                            return@Observer
                        }

                        // For these login-failure codes the toast is suppressed when one was shown
                        // under 3000 ms ago, e.g. last tip at 10000 and now 11500 gives 1500 <
                        // 3000. Otherwise control falls through to stamp the time and show the
                        // message.
                        201, 401, 402 -> {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@Observer
                        }
                    }

                    // Every other non-success code also stamps the time, so a generic error toast
                    // also silences a login tip for the next three seconds.
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                    CommonUtils.showToast(this, result.data?.msgText)
                }

                Status.LOADING -> {
                }

                Status.ERROR -> {
                    refresh_layout.finishRefresh(false)
                }
            }
        })
    }

    private fun showOrderDetail(orderInfo: CollectOrderDetailInfo?) {
        // A null detail leaves the views as the previous load left them.
        orderInfo ?: return

        // 波纹效果
        val outValue = TypedValue()
        // Resolves the theme's selectable background so the address container shows touch
        // feedback.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        container_order_address.setBackgroundResource(outValue.resourceId)

        // 配送单号
        new_order_code.text = orderInfo.orderNo.toString()

        // 代收货款
        val spannableString = SpannableString("代收货款: ¥ " + orderInfo.collFee)
        // Index 5 is just past the five-character label "代收货款:", so only the currency sign and
        // amount are coloured.
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_proxy_pay.text = spannableString

        // 运费
        collect_freight_text.setVisible(true)
        freight_type_text.setVisible(true)
        // The label is padded with two full-width spaces to five characters, so the same offset 5
        // colours this amount too; totalFee is converted with toYuan while collFee above is shown
        // as received.
        val freightSpannableString = SpannableString("运费　　: ¥ " + toYuan(orderInfo.totalFee))
        freightSpannableString.setSpan(foregroundColorSpan, 5, freightSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collect_freight_text.text = freightSpannableString
        freight_type_text.text = orderInfo.paymentMethodName
        unpaid_text.setVisible(orderInfo.isUnPay())

        // 到付件
        val showPaymentBtn = ((orderInfo.paymentMethod == "receiver_pay"
                && orderInfo.paymentStatus == "unpaid"
                && !isWaiting
                && orderInfo.totalFee > 0
                && orderInfo.hasSend == 0))
        // Shown only when the receiver pays, the status is unpaid, the screen is not in waiting
        // mode, totalFee is above zero and hasSend is 0; a totalFee of 0 hides it.
        schedule_payment_layout.setVisible(showPaymentBtn)
        if (showPaymentBtn) {
            schedule_payment_layout.setOnClickListener {
                // Null sender fields are passed as empty strings, and the last argument is always
                // empty.
                SchedulePaymentActivity.start(this, orderInfo.orderNo ?: "", orderInfo.senderTitle
                        ?: "", orderInfo.senderContactPhone ?: "", "")
            }
        }


        // 备注
        new_order_remark.text = orderInfo.remark

        // 物流模式
        tvSendType.text = orderInfo.logisticsProductName

        new_order_send.title()?.text = orderInfo.senderRealName
        new_order_send.content()?.text = orderInfo.senderContactPhone
        // Each reload replaces these listeners, so they always dial or text the numbers from the
        // latest detail.
        new_order_send.callButton()?.setOnClickListener { call(orderInfo.senderContactPhone) }
        new_order_send.smsButton()?.setOnClickListener { sendSMS(orderInfo.senderContactPhone) }

        new_order_receive.title()?.text = orderInfo.recvRealname
        new_order_receive.content()?.text = orderInfo.recvPhone
        new_order_receive.callButton()?.setOnClickListener { call(orderInfo.recvPhone) }
        new_order_receive.smsButton()?.setOnClickListener { sendSMS(orderInfo.recvPhone) }

        order_start_address_1.text = orderInfo.senderTitle
        order_start_address_2.text = orderInfo.senderAddress
        order_end_address_1.text = orderInfo.recvShopTitle
        order_end_address_2.text = orderInfo.recvAddress

        tv_order_status.text = orderInfo.statusName

        // The reason typed in the dialog is captured in msg and submitted only after the location
        // attempt finishes, on either branch.
        btn_reject_sign.setOnClickListener {
            DialogUtil.showRejectSignDialog(this) { msg: String ->
                // 定位地址，定位失败时使用已保存的地址
                val option = AMapLocationClientOption()
                // A one-shot request makes the client deliver a single result instead of repeated
                // updates.
                option.setOnceLocation(true)
                val client = AMapLocationClient(applicationContext)
                client.setLocationOption(option)
                // A successful fix is saved to prefs first, so later failed attempts fall back to
                // it.
                client.setLocationListener(LocationListener({ userAddress: UserAddress ->
                    viewModel.prefs().userAddress = userAddress
                    rejectSign(msg, userAddress)
                }, {
                    // On failure the last saved address is used, which may be null if no fix has
                    // ever been saved.
                    rejectSign(msg, viewModel.prefs().userAddress)
                }, client))
                client.startLocation()
            }
        }

        // 班车总件数
        lineGoodsNumber.setVisible(orderInfo.orderType == "班车")
        // Both counts are always filled; only the visibility of their row depends on orderType
        // being 班车.
        tvGoodsNumber.text = "货物件数：${orderInfo.goodsTotal}件"
        tvSendNumber.text = "配送件数：${orderInfo.deliveryTotal}件"
        // 异常件数
        if (orderInfo.excGoodsNum > 0) {
            // The reason text is set only in this branch; when the count drops to 0 it keeps its
            // old text but its layout is hidden.
            tvErrorGoodsNumber.text = "异常件数：${orderInfo.excGoodsNum}件"
            tvErrorGoodsNumber.setVisible(true)
            layout_error_goods_num.setVisible(true)
            tvErrorReason.text = orderInfo.busExcReason
        } else {
            tvErrorGoodsNumber.setVisible(false)
            layout_error_goods_num.setVisible(false)
        }
    }

    /**
     * Builds a new span on each access, so the two amount labels never share one span instance.
     */
    private val foregroundColorSpan: ForegroundColorSpan
        get() = ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_403D46))

    internal fun rejectSign(reason: String, userAddress: UserAddress?) {
        viewModel.branchOrderSignReject(orderNo, reason, userAddress).observe(this, Observer { result: Resource<CommonResult> ->
            when (result.status) {
                Status.SUCCESS -> {
                    // The loading dialog is dismissed for every success result before the code is
                    // checked.
                    loadingDialog?.dismiss()
                    when (result.data?.code) {
                        0, 200 -> {

                            result.data?.let {
                                CommonUtils.showToast(this, "已拒收")
                                // Leaves the detail screen once the refusal is accepted.
                                onBackPressed()
                            }
                            return@Observer
                        }
                        201, 401, 402 -> {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@Observer
                        }
                    }

                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                    CommonUtils.showToast(this, result.data?.msgText)
                }

                Status.LOADING -> {
                    // Skips showing the dialog when the window is finishing or destroyed.
                    if (!isFinishing && !isDestroyed)
                        loadingDialog?.show()
                }

                Status.ERROR -> {
                    // On error the dialog is made cancellable by an outside tap and then
                    // dismissed.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
            }
        })
    }

    private fun call(phone: String?) {
        SystemUtils.call(this, phone)
    }

    @Suppress("SameParameterValue")
    private fun sendSMS(phone: String?) {
        // The message body always comes from the delivery_sms string resource.
        SystemUtils.sms(this, phone, resources.getString(R.string.delivery_sms))
    }

    companion object {
        private const val _EXTRA_ORDER_CODE = "_EXTRA_ORDER_CODE"
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * With a null context no activity is started; isWaiting controls whether the
         * pay-on-delivery button can appear.
         */
        fun start(context: Context?, orderCode: String, isWaiting: Boolean) {
            val intent = Intent(context, ScheduleOrderActivity::class.java)
            intent.putExtra(_EXTRA_ORDER_CODE, orderCode)
            intent.putExtra(EXTRA_DATA, isWaiting)
            context?.startActivity(intent)
        }
    }
}
