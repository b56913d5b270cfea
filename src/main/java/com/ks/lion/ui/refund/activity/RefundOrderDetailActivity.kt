/*
 * Shows the detail of one refund-flow order, identified by an order code passed in the launch
 * intent. onCreate reads the code and calls loadData, which observes the view model's detail query
 * and, on a success code, renders the order through showOrderDetail. Pull-to-refresh and the
 * auto-login update callback rerun that same load. The Resource status drives the loading dialog
 * and the refresh spinner. Failure toasts share an application-wide timestamp that suppresses
 * repeated session tips within 3000 ms, and rejectSign posts a rejection for the same code and
 * closes the screen on success.
 */
package com.ks.lion.ui.refund.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WaybillConstants
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.dialog.PhoneListDialog
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.DriverInfoItemView
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.ks.re_common.http.BaseResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

class RefundOrderDetailActivity : BaseActivity(), AutoLoginListener {
    /**
     * Reloads with the stored orderCode; it relies on onCreate having set the lateinit viewModel,
     * or the access throws.
     */
    override fun update() {
        loadData()
    }

    companion object {

        /**
         * The same key is written by start and read in onCreate; if the two disagree, orderCode
         * falls back to empty.
         */
        private const val _EXTRA_ORDER_CODE = "_EXTRA_ORDER_CODE"
        /**
         * Launches the screen for one order code; no result is returned to the caller.
         */
        fun start(context: Context?, orderCode: String) {
            val starter = Intent(context, RefundOrderDetailActivity::class.java)
            starter.putExtra(_EXTRA_ORDER_CODE, orderCode)
            context?.startActivity(starter)
        }
    }


    /**
     * Must be injected before onCreate builds the view model, otherwise the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @javax.inject.Inject
    lateinit var photoManager: PhotoManager
    /**
     * Assigned once in onCreate; loadData and rejectSign both issue their requests through it.
     */
    private lateinit var viewModel: RefundViewModel
    /**
     * Stays empty when the extra is absent, and the empty code is still sent to the query.
     */
    private var orderCode: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_order_detail)
        SystemUtils.setDarkStatusBar(this.window)
        // A provider scoped to this activity hands back the same RefundViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("运单详情")

        orderCode = intent.getStringExtra(_EXTRA_ORDER_CODE) ?: ""
        // The first load runs at once; the refresh helper's callback below reruns the identical
        // loadData on each pull.
        loadData()

        RefreshLayoutHelper.init(findViewById(R.id.refresh_layout), this) {
            loadData()
        }
    }


    /**
     * Maps each Resource emission onto the UI. LOADING shows the dialog while the activity is
     * alive. SUCCESS dismisses it and then either renders the payload or toasts the body's
     * message. ERROR dismisses it and stops the spinner as failed.
     */
    private fun loadData() {
        viewModel.branchQueryOrderDetail(orderCode).observe(
            this,
            Observer { resource: Resource<OrderDetailResult>? ->
                val activity: Context = this
                val loadingDialog = loadingDialog
                if (resource!!.status == Status.SUCCESS) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss()
                    }
                    // Success is judged by the body's code, not the transport status. For example,
                    // status SUCCESS carrying code 500 takes the else branch and toasts msgText.
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.let { data ->
                            // The pull-to-refresh spinner is stopped here, on a failed code and in
                            // the ERROR branch.
                            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                            // If the inner payload is null, the previously shown values stay on
                            // screen while the spinner still stops as successful.
                            data.data?.let {
                                showOrderDetail(it)
                            }
                        }
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                        // a failed response may come without a body
                        resource.data?.code
                        // Session codes 201, 401 and 402 are throttled. For example, with a tip
                        // last shown at 10000 ms and now at 12500 ms, the gap of 2500 is under
                        // 3000, so the observer returns without a toast. Other codes fall straight
                        // through to the toast.
                        if (resource.data?.code == 201 
                            || resource.data?.code == 401 
                            || resource.data?.code == 402
                        ) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (activity != null) {
                            // The timestamp is refreshed for any failure that gets toasted, so a
                            // toast for code 500 also holds back a 401 tip that arrives within the
                            // next 3000 ms.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(activity, resource.data?.msgText)
                        }

                    }

                    return@Observer
                } else if (resource.status == Status.LOADING) {
                    // Showing a dialog on a finishing or destroyed window can raise a
                    // BadTokenException, hence the lifecycle check first.
                    if (activity is Activity) {
                        if (!activity.isFinishing && !activity.isDestroyed && loadingDialog != null) {
                            loadingDialog.show()
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    if (loadingDialog != null) {
                        loadingDialog.setCanceledOnTouchOutside(true)
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss()
                    }
                    // Marks the pull as failed so the refresh header resets even though nothing
                    // was rendered.
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                    return@Observer
                } else {
                    return@Observer
                }
            })
    }

    /**
     * Binds one OrderItem into the layout. Click listeners are reassigned on each call, so a
     * refresh replaces them instead of stacking new ones.
     */
    private fun showOrderDetail(data: OrderItem) {
        val typedValue = TypedValue()
        // Resolving with resolveRefs true yields the theme's selectable-background drawable id,
        // which gives the address block the platform pressed feedback.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        findViewById<ConstraintLayout>(R.id.container_order_address).setBackgroundResource(typedValue.resourceId)

        findViewById<TextView>(R.id.new_order_code).text = data.code.toString()
        // The span starts after the 5-character label, so only the amount part is tinted. For
        // example, if toYuan gives "12.50", the span covers index 5 to the end of the label
        // followed by " ¥12.50".
        val codText = SpannableString("代收货款: ¥${data.coll_fee.toYuan()}")
        codText.setSpan(foregroundColorSpan, "代收货款:".length, codText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_proxy_pay).text = codText

        findViewById<TextView>(R.id.tvSendType).text = data.logisticsProductName

        // The item view's accessors return nullable children, so a missing child is skipped
        // silently instead of throwing.
        findViewById<DriverInfoItemView>(R.id.new_order_send).title()?.text = data.supplier_name
        findViewById<DriverInfoItemView>(R.id.new_order_send).content()?.text = data.supplier_phone
        findViewById<DriverInfoItemView>(R.id.new_order_send).callButton()?.setOnClickListener { call(data.supplier_phone) }
        findViewById<DriverInfoItemView>(R.id.new_order_send).smsButton()?.setOnClickListener { sendSMS(data.supplier_phone) }

        findViewById<DriverInfoItemView>(R.id.new_order_receive).title()?.text = data.recv_real_name
        // recv_tel_number is used only when recv_phone is null; an empty recv_phone is still shown
        // as is.
        findViewById<DriverInfoItemView>(R.id.new_order_receive).content()?.text = data.recv_phone ?: data.recv_tel_number
        findViewById<DriverInfoItemView>(R.id.new_order_receive).callButton()?.setOnClickListener {
             // For the "tel" type only recv_phone is dialled. Otherwise multiCall offers both
             // numbers when the second one is non-empty.
             if (data.recv_phone_type == "tel") {
                call(data.recv_phone)
            } else {
                multiCall(data.recv_phone, data.recv_tel_number)
            }
        }
        findViewById<DriverInfoItemView>(R.id.new_order_receive).smsButton()?.setOnClickListener {
            // Numbers of the "tel" type get a toast instead of an SMS intent.
            if (data.recv_phone_type == "tel") {
                CommonUtils.showToast(this, "座机号不支持发送短信")
            } else {
                sendSMS(data.recv_phone)
            }
        }

        findViewById<TextView>(R.id.order_start_address_1).text = data.sender_title
        findViewById<TextView>(R.id.order_end_address_1).text = data.recv_shop_title
        findViewById<TextView>(R.id.order_start_address_2).text = data.sender_address
        findViewById<TextView>(R.id.order_end_address_2).text = data.recv_address
        findViewById<TextView>(R.id.tv_order_create_time).text = data.pay_time.toString()
        findViewById<TextView>(R.id.tv_order_status).text = WaybillConstants.getOrderStatus(data.status)
        // For status "rejected" the sign-time row shows rejectSignTime instead of sign_time. In
        // both branches a null or empty time hides the row.
        if (data.status == "rejected") {
            if (data.rejectSignTime.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_order_sign_time).setVisible(false)
            } else {
                val signTimeText = SpannableString("拒收时间：${data.rejectSignTime}")
                signTimeText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_403D46)), "拒收时间：".length, signTimeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_order_sign_time).text = signTimeText
                findViewById<TextView>(R.id.tv_order_sign_time).setVisible(true)
            }
        } else {
            if (data.sign_time.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_order_sign_time).setVisible(false)
            } else {
                val signTimeText = SpannableString("签收时间：${data.sign_time}")
                signTimeText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_403D46)), "签收时间：".length, signTimeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_order_sign_time).text = signTimeText
                findViewById<TextView>(R.id.tv_order_sign_time).setVisible(true)
            }
        }
        // The when maps order_type to a label, and the row is visible only when that label equals
        // the bus label. That holds just for "bus_direct" and "bus_non_direct"; "instant",
        // "downwind" and unknown types hide it.
        findViewById<View>(R.id.layout_package_num).setVisible("班车" == when (data.order_type) {
            "bus_direct" -> "班车"
            "bus_non_direct" -> "班车"
            "instant" -> "专送"
            "downwind" -> "拼单"
            else -> ""
        })

        // This applies the same order-type rule to the divider line, so both stay in step.
        findViewById<TextView>(R.id.lineGoodsNumber).setVisible("班车" == when (data.order_type) {
            "bus_direct" -> "班车"
            "bus_non_direct" -> "班车"
            "instant" -> "专送"
            "downwind" -> "拼单"
            else -> ""
        });
        val goodsTotalText = SpannableString("货物件数：${data.goods_total}件")
        findViewById<TextView>(R.id.tvGoodsNumber).setTextColor(getColorKt(R.color.color_736F7F))
        goodsTotalText.setSpan(foregroundColorSpan, "货物件数：".length, goodsTotalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvGoodsNumber).text = goodsTotalText
        // The delivered count is goods_total minus exc_goods_num. For example, 10 goods with 3
        // exceptions shows 7. Nothing here clamps a negative result.
        val sendNumberText = SpannableString("配送件数：${data.goods_total - data.exc_goods_num}件")
        findViewById<TextView>(R.id.tvSendNumber).setTextColor(getColorKt(R.color.color_736F7F))
        sendNumberText.setSpan(foregroundColorSpan, "配送件数：".length, sendNumberText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvSendNumber).text = sendNumberText
        // The exception count and its row appear only when exc_goods_num is above 0, although the
        // text below is set in every case.
        findViewById<TextView>(R.id.tvErrorGoodsNumber).setVisible(data.exc_goods_num > 0)
        findViewById<LinearLayout>(R.id.layout_error_goods_num).setVisible(data.exc_goods_num > 0)
        val errorNumberText = SpannableString("异常件数：${data.exc_goods_num}")
        findViewById<TextView>(R.id.tvErrorGoodsNumber).setTextColor(getColorKt(R.color.color_736F7F))
        errorNumberText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_FF5A21)), "异常件数：".length, errorNumberText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvErrorGoodsNumber).text = errorNumberText
        // A null reason becomes an empty string, so a refresh clears any earlier reason.
        findViewById<TextView>(R.id.tvErrorReason).text = data.bus_exc_reason ?: ""
        findViewById<TextView>(R.id.tvErrorReasonTitle).setTextColor(getColorKt(R.color.color_736F7F))

        // Line breaks are removed so the remark displays as one run of text.
        findViewById<TextView>(R.id.new_order_remark).text = data.remark?.replace("\n", "")
    }


    /**
     * With no second number, firstPhone is dialled directly. Otherwise PhoneListDialog lists both
     * numbers, with a null first number passed as "", and whichever value it emits is dialled.
     */
    private fun multiCall(firstPhone: String?, secondPhone: String? = null) {
        if (secondPhone.isNullOrEmpty()) {
            SystemUtils.call(this, firstPhone)
        } else {
            PhoneListDialog.show(this, firstPhone ?: "", secondPhone)
                    .subscribe {
                        SystemUtils.call(this, it)
                    }
        }
    }

    /**
     * Each read builds a new span, so every SpannableString gets its own span object in the shared
     * label-value colour.
     */
    private val foregroundColorSpan: ForegroundColorSpan
        get() = ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_403D46))


    /**
     * Posts a rejection with a reason and an optional address for the current orderCode. Its
     * status handling mirrors loadData, including the shared 3000 ms session-tip window, but there
     * is no refresh spinner to stop.
     */
    private fun rejectSign(reason: String, userAddress: UserAddress?) {
        viewModel.branchOrderSignReject(orderCode, reason, userAddress)
            .observe(this, androidx.lifecycle.Observer<Resource<CommonResult>> {
                it?.let { result ->
                    val context = this
                    val loadingDialog = loadingDialog
                    if (result.status === Status.SUCCESS) {
                        loadingDialog?.dismiss()
                        // Only code 0 or 200 with a non-null body counts as rejected; the toast is
                        // shown and the screen closes. A success code with a null body returns
                        // silently.
                        if (result.data?.code == 0 || result.data?.code == 200) {
                            result.data?.let {
                                CommonUtils.showToast(this@RefundOrderDetailActivity , "已拒收")
                                // Leaves the detail screen once the order is rejected, returning
                                // to whatever screen launched it.
                                onBackPressed()
                            }
                            return@Observer
                        }
                        // a failed response may come without a body
                        result.data?.code
                        if (result.data?.code == 201 
                            || result.data?.code == 401 
                            || result.data?.code == 402
                        ) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // This shares the same application-wide timestamp as loadData, so
                            // toasts from either request throttle each other's session tips.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, result.data?.msgText)
                        }
                        return@Observer
                    } else {
                        if (result.status === Status.LOADING) {
                            if (context is Activity) {
                                val activity = context
                                if (!activity.isFinishing 
                                    && !activity.isDestroyed
                                    && loadingDialog != null
                                ) {
                                    loadingDialog.show()
                                    return@Observer
                                }
                                return@Observer
                            }
                            return@Observer
                        } else if (result.status === Status.ERROR) {
                            // Makes the dialog dismissible by an outside touch, then dismisses it;
                            // no toast is shown for transport errors.
                            loadingDialog?.setCanceledOnTouchOutside(true)
                            loadingDialog?.dismiss()
                            return@Observer
                        } else {
                            return@Observer
                        }
                    }
                }

            })
    }

    private fun call(phone: String?) {
        SystemUtils.call(this, phone)
    }

    private fun sendSMS(phone: String?) {
        // Pre-fills the message body with the delivery_sms string resource.
        SystemUtils.sms(this, phone, resources.getString(R.string.delivery_sms))
    }

}
