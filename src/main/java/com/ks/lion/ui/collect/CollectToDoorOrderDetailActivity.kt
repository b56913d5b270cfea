/*
 * Shows the detail of one collect-to-door waybill and lets the user phone or text its sender and
 * receiver. The order code arrives as an intent extra. loadData asks CollectViewModel for the
 * detail and observes the LiveData result, and a usable response goes to showOrderDetail, which
 * fills the address, fee, contact, status and goods views. Pull-to-refresh and the
 * AutoLoginListener update callback both re-run loadData. Each observer shows or hides the shared
 * loading dialog by status and treats any response code other than 0 or 200 as failure. A
 * login-expiry toast is held back if another toast was shown within the last 3000 ms.
 */
package com.ks.lion.ui.collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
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
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.collect.bean.CollectOrderDetailInfo
import com.ks.lion.ui.dialog.PhoneListDialog
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.DriverInfoItemView
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Implements AutoLoginListener, whose update callback reloads the detail, so the screen can
 * refresh itself after a login.
 */
class CollectToDoorOrderDetailActivity : BaseActivity(), AutoLoginListener {

    @Inject
    lateinit var photoManager: PhotoManager

    /**
     * Assigned in onCreate before the first loadData call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CollectViewModel

    /**
     * Must be injected before onCreate reaches ViewModelProvider, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Stays "" when the intent carries no order code, and that value is then passed to both view
     * model queries.
     */
    private var orderCode = ""

    companion object {

        /**
         * Shared by start, which writes the extra, and onCreate, which reads it back.
         */
        private const val _EXTRA_ORDER_CODE = "_EXTRA_ORDER_CODE"

        /**
         * A null context is skipped by the safe call, so no screen opens and no error is raised.
         */
        fun start(context: Context?, orderCode: String) {
            context?.startActivity(Intent(context, CollectToDoorOrderDetailActivity::class.java).apply {
                    putExtra(_EXTRA_ORDER_CODE, orderCode)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any findViewById call below, which would otherwise return null.
        setContentView(R.layout.activity_collect_to_door_order_detail);
        SystemUtils.setDarkStatusBar(window)

        // The ViewModel is scoped to this activity and is kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CollectViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("运单详情")
        intent.getStringExtra(_EXTRA_ORDER_CODE)?.let { orderCode = it }

        // The damage count views start hidden, and showOrderDetail hides them again on every
        // successful load.
        var tvErrorGoodsNumber = findViewById<TextView>(R.id.tvErrorGoodsNumber);
        tvErrorGoodsNumber.setVisible(false);

        var layoutErrorGoodsNum = findViewById<LinearLayout>(R.id.layout_error_goods_num)
        layoutErrorGoodsNum.setVisible(false);
        // First load on open; the refresh helper below reuses loadData as its pull-to-refresh
        // action.
        loadData()
        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout).run {
            RefreshLayoutHelper.init(this, this@CollectToDoorOrderDetailActivity) {
                loadData()
            }
        }
    }

    override fun update() {
        loadData()
    }

    /**
     * Each call registers another lifecycle-bound observer on the LiveData the view model returns,
     * and that observer handles every status the query emits.
     */
    private fun loadData() {
        viewModel.queryCollectWaybillDetail(orderCode).observe(
            this,
            Observer {
                // Inside the Observer lambda, this is the activity, so context is never null; the
                // null and Activity checks below therefore pass.
                val context: Context? = this
                val loadingDialog = loadingDialog
                if (it.status == Status.SUCCESS) {
                    loadingDialog?.dismiss()
                    // Because && binds tighter than ||, this reads: data null, or code neither 0
                    // nor 200. For example, code 200 continues on, while code 500 toasts its
                    // message and stops.
                    if (it.data == null || it.data?.code != 0 && it.data?.code != 200) {
                        val msg = it.data?.msgText
                        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(false)
                        // For codes 201, 401 and 402 the toast is skipped if one was shown in the
                        // last 3000 ms. With the last toast at 10000 and now 12500, the gap is
                        // 2500, so it returns; at 13500 it shows. Other codes always toast.
                        when (val code = it.data?.code) {
                            201, 401, 402 -> {
                                //登录过期，需要重新登录
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastShowLoginInvalidTime =
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (currentTimeMillis - lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        if (context != null) {
                            // The timestamp is updated for every failure toast, so any failure
                            // toast also holds back a login-expiry toast that follows within 3 s.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                        return@Observer
                    }

                    val result = it.data
                    if (result != null) {
                        //数据加载成功
                        findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(true)
                        // The inner payload may still be null; showOrderDetail then returns at
                        // once and the views keep their earlier content.
                        val detailInfo: CollectOrderDetailInfo? = result.data
                        showOrderDetail(detailInfo)
                    }

                    if (it.data?.data == null) {
                    }

                } else if (it.status == Status.LOADING) {
                    //加载弹窗

                    if (context is Activity) if (!context.isFinishing && !context.isDestroyed && loadingDialog != null) loadingDialog.show()
                } else if (it.status == Status.ERROR) {
                    // An error also ends the refresh spinner as failed, so the pull gesture does
                    // not hang.
                    loadingDialog?.run {
                        setCanceledOnTouchOutside(true)
                        dismiss()
                    }
                    findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
                        .finishRefresh(false)
                }
            })
    }

    /**
     * Fills every view of the screen from one detail object. Views not written here keep their
     * layout defaults.
     */
    private fun showOrderDetail(info: CollectOrderDetailInfo?) {
        if (info == null) {
            return
        }
        // Resolves the theme's selectableItemBackground so the address block gets the platform
        // touch feedback as its background.
        val outValue = TypedValue()
        this.getTheme().resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        val constraintLayout =
            findViewById<ConstraintLayout>(R.id.container_order_address);
        constraintLayout.setBackgroundResource(outValue.resourceId);
        findViewById<TextView>(R.id.new_order_code).text = "${info.orderNo}"

        var collFeeText = info.collFee.toString();
        // compareTo ignores scale, so any zero amount such as 0 or 0.000 shows as "0.00". Non-zero
        // amounts use toString, so 12.5 shows as "12.5".
        if (info.collFee!!.compareTo(BigDecimal(0.0)) == 0) {
            collFeeText = "0.00";
        } else if (info.collFee.compareTo(BigDecimal(0)) == 0) { //整数0
            collFeeText = "0.00";
        }
        // 代收款
        findViewById<TextView>(R.id.tv_proxy_pay_text).text = "¥${collFeeText}"

        // 总计费用
        findViewById<TextView>(R.id.refund_freight_text).text =
            "¥${info.totalFee.toYuan()}"
        findViewById<TextView>(R.id.refund_freight_type).text = info.paymentMethodName
        // 备注
        findViewById<TextView>(R.id.new_order_remark).text = info.remark

        // 发货类型
        findViewById<TextView>(R.id.tvSendType).text = info.logisticsProductName
        //发件人信息
        findViewById<DriverInfoItemView>(R.id.new_order_send).run {
            // The sender's name is the title and the contact phone is the content, and that phone
            // is also the number for calls and SMS.
            title()?.text = info.senderRealName
            content()?.text = info.senderContactPhone

            // With no landline, the contact phone is dialled directly; otherwise multiCall lets
            // the user pick between the two numbers.
            callButton()?.setOnClickListener {
                if (info.senderTel.orEmpty().isEmpty())
                    call(info.senderContactPhone)
                else
                    multiCall(info.senderContactPhone, info.senderTel)
            }
            smsButton()?.setOnClickListener { sendSMS(info.senderContactPhone) }
        }

        //收件人信息
        findViewById<DriverInfoItemView>(R.id.new_order_receive).run {
            title()?.text = info.recvRealname
            // The Elvis operator falls back to recvTel only when recvPhone is null, not when it is
            // an empty string.
            content()?.text = info.recvPhone ?: info.recvTel
            callButton()?.setOnClickListener {
                if (info.recvTel.orEmpty()
                        .isEmpty()
                ) call(info.recvPhone) else multiCall(
                    info.recvPhone,
                    info.recvTel
                )
            }
            smsButton()?.setOnClickListener { sendSMS(info.recvPhone) }
        }

        // Value 0 marks the sender as the ordering party and 1 marks the receiver; any other value
        // clears both marks. In the 0 and 1 cases the other view's mark is left as it was.
        if (info.isReceiveCreate == 0) {
            findViewById<DriverInfoItemView>(R.id.new_order_send).setMark("下单方")
        } else if (info.isReceiveCreate == 1) {
            findViewById<DriverInfoItemView>(R.id.new_order_receive).setMark("下单方")
        } else {
            findViewById<DriverInfoItemView>(R.id.new_order_send).setMark("")
            findViewById<DriverInfoItemView>(R.id.new_order_receive).setMark("")
        }

        findViewById<TextView>(R.id.order_start_address_1).text = info.senderTitle
        findViewById<TextView>(R.id.order_start_address_2).text = info.senderAddress

        findViewById<TextView>(R.id.order_end_address_1).text = info.recvShopTitle
        findViewById<TextView>(R.id.order_end_address_2).text = info.recvAddress

        // 订单状态
        findViewById<TextView>(R.id.tv_order_status).text = info.statusName
        // 下单时间
        findViewById<TextView>(R.id.tv_order_create_time).text = "${info.createdTime}"
        // 到达时间
        if (info.arriveTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_order_sign_time).setVisible(false)
        } else {
            // The span starts at index 5, the length of the five-character label, so only the time
            // gets the darker colour. With "到达时间：10:30", indices 5 to 10 are coloured.
            val signSpannableString = SpannableString("到达时间：" + info.arriveTime)
            val span = ForegroundColorSpan(
                ResourceUtils.getColor(
                    this,
                    R.color.color_403D46
                )
            )
            signSpannableString.setSpan(span, 5, signSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_order_sign_time).text = signSpannableString
            findViewById<TextView>(R.id.tv_order_sign_time).setVisible(true)
        }
        // 货物件数/货物名称
        when (info.orderType) {
            "班车" -> findViewById<TextView>(R.id.lineGoodsNumber).setVisible(true)
            else -> findViewById<TextView>(R.id.lineGoodsNumber).setVisible(false)
        }
        // The TextView's base colour keeps the label grey, and the span from index 5 colours the
        // count and unit. With goodsTotal 3, "3件" is coloured.
        val goodsSpannableString = SpannableString("货物件数：" + info.goodsTotal + "件")
        findViewById<TextView>(R.id.tvGoodsNumber).setTextColor(
            getColorKt(
                R.color.color_736F7F
            )
        )

        // Each read of foregroundColorSpan builds a fresh span, so this string does not share a
        // span object with any other.
        goodsSpannableString.setSpan(
            foregroundColorSpan,
            5,
            goodsSpannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvGoodsNumber).text = goodsSpannableString

        // 货物名称
        when {
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the goods
            // name row.
            TextUtils.isEmpty(info.goodsName) -> {
                findViewById<TextView>(R.id.tvSendNumber).setVisible(false)
            }

            else -> {
                findViewById<TextView>(R.id.tvSendNumber).setVisible(true)
                val sendNumberSpannableString = SpannableString("货物名称：" + info.goodsName)
                findViewById<TextView>(R.id.tvSendNumber).text = sendNumberSpannableString
            }

        }
        // 货损数量
        findViewById<TextView>(R.id.tvErrorGoodsNumber).setVisible(false);

        findViewById<LinearLayout>(R.id.layout_error_goods_num).setVisible(false);
    }

    /**
     * A computed property: it resolves the colour and returns a new ForegroundColorSpan on every
     * access.
     */
    private val foregroundColorSpan: ForegroundColorSpan
        get() {
            return ForegroundColorSpan(
                ResourceUtils.getColor(
                    this,
                    R.color.color_403D46
                )
            )
        }

    /**
     * Sends a sign rejection for the current orderCode with a reason and an optional address. It
     * follows the same response-code and toast-throttle rules as loadData.
     */
    private fun rejectSign(
        reason: String,
        userAddress: UserAddress?,
    ) {
        viewModel.branchOrderSignReject(orderCode, reason, userAddress).observe(
            this,
            Observer {
                val context: Context? = this
                val loadingDialog = loadingDialog
                if (it.status == Status.SUCCESS) {
                    loadingDialog?.dismiss()
                    if (it.data == null || it.data?.code != 0 && it.data?.code != 200) {
                        val msg = it.data?.msgText
                        // Codes 201, 401 and 402 share the 3000 ms login-expiry throttle used in
                        // loadData.
                        when (val code = it.data!!.code) {
                            201, 401, 402 -> {
                                //登录过期，需要重新登录
                                val currentTimeMillis = System.currentTimeMillis()
                                val lastShowLoginInvalidTime =
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (currentTimeMillis - lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                        return@Observer
                    }

                    val result = it.data
                    if (result != null) {
                        //数据加载成功
                        CommonUtils.showToast(this@CollectToDoorOrderDetailActivity, "已拒收")
                        // After the "已拒收" toast, the back action leaves this screen.
                        onBackPressed()
                    }

                } else if (it.status == Status.LOADING) {
                    //加载弹窗
                    if (context is Activity) if (!context.isFinishing && !context.isDestroyed && loadingDialog != null) loadingDialog.show()
                } else if (it.status == Status.ERROR) {
                    //数据加载失败
                    loadingDialog?.run {
                        // Unlike loadData, the error path here only closes the dialog and does not
                        // touch the refresh layout.
                        setCanceledOnTouchOutside(true)
                        dismiss()
                    }
                }
            })
    }


    /**
     * Hands the number, possibly null, straight to SystemUtils.call.
     */
    private fun call(phone: String?) {
        SystemUtils.call(this, phone)
    }

    /**
     * An empty or null second number means a direct call. Otherwise PhoneListDialog shows both
     * numbers, with a null first number shown as "", and the chosen number is dialled.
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

    private fun sendSMS(phone: String?) {
        // Opens an SMS to the number with the delivery_sms string resource as its body.
        SystemUtils.sms(this, phone, resources.getString(R.string.delivery_sms))
    }

}
