package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.RxSchedulerHelper
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.data.request.ConfirmCashPayRequest
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeEntity
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel
import com.ks.lion.ui.branch.scheduling.widget.TransWaybillChangePopWindow
import com.ks.lion.utils.DialogUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Base of the scheduling payment screens: shows the amount to collect from the receiver with its
 * QR code, polls the payment result, and offers revising the freight, changing the waybill to
 * sender-pays, cash payment and pushing the bill. Pushing the bill differs per screen, so the
 * subclasses implement confirmWaybillPush.
 */
abstract class TransPaymentActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: TransPaymentViewModel

    /**
     * true: the receiver rejected the goods and only the freight is collected.
     */
    open var isRejectionPayment = false

    var orderCode = ""

    // 发件人名称
    var senderName = ""

    // 发件人电话
    var phone = ""
    var merchantCode = ""

    /**
     * Batch of the current QR code; the payment result is queried with it.
     */
    private var batchNo = ""

    /**
     * Current freight in fen, handed to the revise screen.
     */
    private var freight = 0

    private var hasReceivedPaySuccess = false

    // 控制界面返回时候暂停请求
    private var isRequest = true

    private var payResultTimer: Disposable? = null

    lateinit var resetFreightBtn: TextView
    private lateinit var changeWaybillBtn: TextView
    private lateinit var cashPayBtn: TextView
    private lateinit var pushBillBtn: TextView

    private var changeTipsWindow: TransWaybillChangePopWindow? = null

    companion object {
        const val EXTRA_ORDER_CODE = "com.ks.lion.TransPaymentActivity.EXTRA_ORDER_CODE"
        const val EXTRA_SENDER_NAME = "extra_sender_name"
        const val EXTRA_PHONE = "extra_phone"
        const val EXTRA_MERCHANT_CODE = "extra_merchant_code"
        const val EXTRA_ORDER_NO = "extra_order_no"
        private const val REQUEST_CODE_REVISE_AMOUNT = 21
        private const val REQUEST_CODE_CHANGE_WAYBILL = 22
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_trans_payment)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransPaymentViewModel::class.java)

        findViewById<XToolbar>(R.id.toolbar).init(this)
            .setTitle(if (isRejectionPayment) "拒收运费支付" else "运费支付")

        intent.getStringExtra(EXTRA_ORDER_CODE)?.let { orderCode = it }
        intent.getStringExtra(EXTRA_SENDER_NAME)?.let { senderName = it }
        intent.getStringExtra(EXTRA_PHONE)?.let { phone = it }
        intent.getStringExtra(EXTRA_MERCHANT_CODE)?.let { merchantCode = it }

        initView()
        loadData()
    }

    private fun initView() {
        resetFreightBtn = findViewById(R.id.reset_freight_btn)
        changeWaybillBtn = findViewById(R.id.change_waybill_btn)
        cashPayBtn = findViewById(R.id.cash_pay_btn)
        pushBillBtn = findViewById(R.id.push_bill_btn)

        // 修改运费
        resetFreightBtn.setOnClickListener {
            TransReviseAmountActivity.start(this, orderCode, freight, REQUEST_CODE_REVISE_AMOUNT)
        }
        // 改签单
        changeWaybillBtn.setOnClickListener {
            ScheduleWaybillChangeActivity.start(this, orderCode, REQUEST_CODE_CHANGE_WAYBILL)
        }
        // 现金支付
        cashPayBtn.setOnClickListener {
            DialogUtil.showCommon(this, "确认已收到现金运费？") { confirmCashPay() }
        }
        // 推送账单
        pushBillBtn.setOnClickListener { confirmWaybillPush() }

        findViewById<TextView>(R.id.tv_pay_success_confirm).setOnClickListener { finishAndSetResult() }

        // The tip sits above the change button once the page is laid out, and goes with the page.
        changeWaybillBtn.post {
            if (!isFinishing && !isDestroyed) {
                changeTipsWindow = TransWaybillChangePopWindow(this).apply { show(changeWaybillBtn) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isRequest = true
    }

    override fun onPause() {
        super.onPause()
        isRequest = false
    }

    override fun onDestroy() {
        changeTipsWindow?.dismiss()
        cancelTimer()
        super.onDestroy()
    }

    /**
     * Pushes the freight bill to the payer; the screens differ in what follows a success.
     */
    abstract fun confirmWaybillPush()

    /**
     * Loads the amount and the QR code. A rejected order collects only the freight; otherwise
     * every amount of the order is collected.
     */
    fun loadData() {
        val amountTypeList = if (isRejectionPayment) arrayListOf("freight") else null
        viewModel.requestSchedulePaymentQRCode(orderCode, "scan_and_pay", amountTypeList)
            .observe(this, Observer { resource ->
                val networkLayout = findViewById<NetworkStateLayout>(R.id.network_layout)
                networkLayout?.networkStatus(resource.status)
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                            val data = resource.data?.data
                            if (data == null) {
                                networkLayout?.empty()
                                return@Observer
                            }
                            showPayment(data)
                        } else {
                            networkLayout?.error()
                            showFailure(resource.data?.code, resource.data?.msgText)
                        }
                    }
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                    }
                }
            })
    }

    private fun showPayment(data: OrderPayQRCodeEntity) {
        batchNo = data.batchNo
        freight = data.freightAmount
        findViewById<TextView>(R.id.tv_pay_amount).text = "¥${(data.amount ?: 0).toYuan()}"
        findViewById<TextView>(R.id.tv_freight_amount).text = "运费：¥${data.freightAmount.toYuan()}"
        // A rejected order has no goods payment to collect, so only the freight line shows.
        findViewById<TextView>(R.id.tv_cod_amount).setVisible(!isRejectionPayment)
        findViewById<TextView>(R.id.tv_cod_amount).text = "代收货款：¥${data.codAmount.toYuan()}"
        findViewById<TextView>(R.id.tv_recv_shop_name).text = data.receiverWarehouseName
        findViewById<TextView>(R.id.tv_recv_address).text = data.receiverFullAddress
        // Once the bill is pushed the freight is fixed: it can no longer be revised or pushed
        // again.
        val pushed = data.hasPush == true
        resetFreightBtn.isEnabled = !pushed
        pushBillBtn.isEnabled = !pushed
        pushBillBtn.text = if (pushed) "账单已推送" else "推送账单"
        showQRCode(data.payQrCode)
        requestPayResultByInterval()
    }

    /**
     * Encoding runs off the main thread; the bitmap is set only while the page is alive.
     */
    private fun showQRCode(content: String) {
        val size = resources.getDimensionPixelSize(R.dimen.trans_pay_qrcode_size)
        RxSchedulerHelper.runOnIOThread {
            val bitmap: Bitmap? = QRCodeEncoder.syncEncodeQRCode(content, size, Color.BLACK, Color.WHITE, null)
            RxSchedulerHelper.runOnUIThread {
                if (isFinishing || isDestroyed) return@runOnUIThread
                if (bitmap != null) {
                    findViewById<ImageView>(R.id.iv_pay_qrcode).setImageBitmap(bitmap)
                } else {
                    CommonUtils.showToast(this, "二维码生成失败")
                }
            }
        }
    }

    /**
     * Queries the payment result every 3 seconds while the page is in front, until it is paid.
     */
    private fun requestPayResultByInterval() {
        payResultTimer?.dispose()
        payResultTimer = Observable.interval(3, 3, TimeUnit.SECONDS)
            .filter { isRequest && !hasReceivedPaySuccess }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { payResultQuery() }
    }

    private fun payResultQuery() {
        viewModel.requestPayStatus(orderCode, batchNo).observe(this, Observer { resource ->
            if (resource.status != Status.SUCCESS) return@Observer
            if (resource.data?.code != 0 && resource.data?.code != 200) return@Observer
            if (resource.data?.data?.hasPaid == true && !hasReceivedPaySuccess) {
                hasReceivedPaySuccess = true
                showPaySuccess()
            }
        })
    }

    private fun confirmCashPay() {
        viewModel.confirmCashPay(ConfirmCashPayRequest(listOf(orderCode))).observe(this, Observer { resource ->
            val mLoadingDialog = loadingDialog
            when (resource.status) {
                Status.SUCCESS -> {
                    mLoadingDialog.dismiss()
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        hasReceivedPaySuccess = true
                        showPaySuccess()
                    } else {
                        showFailure(resource.data?.code, resource.data?.msgText)
                    }
                }
                Status.LOADING -> {
                    if (!isFinishing && !isDestroyed) {
                        mLoadingDialog.show()
                    }
                }
                Status.ERROR -> {
                    mLoadingDialog.setCanceledOnTouchOutside(true)
                    mLoadingDialog.dismiss()
                }
            }
        })
    }

    /**
     * 显示支付成功
     */
    private fun showPaySuccess() {
        cancelTimer()
        changeTipsWindow?.dismiss()
        findViewById<CardView>(R.id.cvSuccess).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.svPayment).visibility = View.GONE
        findViewById<View>(R.id.layout_payment_actions).visibility = View.GONE
    }

    private fun cancelTimer() {
        payResultTimer?.dispose()
        payResultTimer = null
    }

    /**
     * Tells the caller which order this page handled and closes it.
     */
    fun finishAndSetResult() {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_ORDER_NO, orderCode) })
        finish()
    }

    /**
     * A revised freight or a changed waybill changes the amount, so the code is loaded again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == REQUEST_CODE_REVISE_AMOUNT || requestCode == REQUEST_CODE_CHANGE_WAYBILL)
        ) {
            loadData()
        }
    }

    /**
     * Login-invalid codes (201, 401, 402) are shown at most once every 3 seconds app-wide; other
     * failures always show their message.
     */
    private fun showFailure(code: Int?, msg: String?) {
        if (code == 201 || code == 401 || code == 402) {
            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                return
            }
        }
        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
        CommonUtils.showToast(this, msg)
    }
}
