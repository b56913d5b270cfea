/*
 * Shows a collect-on-delivery payment screen for one order and keeps it in step with the server
 * until the payment lands. onCreate reads the intent extras, and loadData asks the view model for
 * the pay console, whose wallet flag decides how loadPayQRCode reads its response. That load
 * renders the code with QRCodeTask and restarts the result poll, while a second poll started in
 * onCreate watches, on the wallet path only, whether the code was scanned. Success can come from
 * the result poll or from a local broadcast; hasReceivedPaySuccess lets showPaySuccess run once,
 * and that call stops both polls. A bind-and-dial call flow, tracked by isCall, isCallFinish and a
 * phone-state listener, rechecks call status after hang-up and enables the confirm, revise and
 * change buttons once the server reports the call authorised, while isRequest, set in onResume and
 * cleared in onPause, holds both polls while the screen is hidden.
 */
package com.ks.lion.ui.pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils.Companion.showToast
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status.ERROR
import com.ks.common.vo.Status.LOADING
import com.ks.common.vo.Status.SUCCESS
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.BindCallNumberResult
import com.ks.lion.repo.data.CallStatusResult
import com.ks.lion.repo.data.CassPayQRCodeResult
import com.ks.lion.repo.data.ConfirmAmountResult
import com.ks.lion.repo.data.PayConsoleResult
import com.ks.lion.repo.data.PayQRCodeRefresh
import com.ks.lion.repo.data.PayQRCodeResult
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.UnBindCallNumberResult
import com.ks.lion.repo.data.request.ChangeOrderRequest
import com.ks.lion.ui.dialog.OrderChangeConfirmDialog
import com.ks.lion.ui.dialog.OrderChangeReasonDialog
import com.ks.lion.ui.dialog.PayRefreshDialog
import com.ks.lion.utils.Constants
import com.ks.lion.utils.DialogUtil
import com.ks.lion.ternaryOperator
import com.ks.lion.toYuan
import com.ks.lion.widgets.PhoneInputFilter
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime
import com.ks.re_common.http.BaseResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Timer
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements AutoLoginListener so that update() can reload the pay console, and with it the QR
 * code, after a login is restored.
 */
class PaymentActivity : BaseActivity(), AutoLoginListener {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Assigned in onCreate before any init step runs; every request, and the saved phone number,
     * go through it.
     */
    lateinit var viewModel: PaymentViewModel

    /**
     * Stays empty until initData reads the extra, so initData must run before loadData and
     * requestCallStatus. It keys the saved phone number, the call-status query, the QR code
     * request, amount confirmation and order change.
     */
    private var orderCode = ""
    /**
     * Replaced by each successful QR code load; both polls skip their work while it is empty.
     */
    var payCode = ""

    // 发件人名称
    var senderName = ""

    // 发件人电话
    var phone = ""
    /**
     * Sent to payConsole in loadData; empty when the extra is missing.
     */
    private var merchant_code = ""

    // 控制界面返回时候暂停请求
    private var isRequest = true
    /**
     * Set to true after each QR code load and to false once the scan poll reports hasScanned.
     * While it is false the scan poll is filtered out, so one loaded code raises at most one
     * refresh dialog.
     */
    var isRefresh = true

    // 支付成功
    var hasReceivedPaySuccess = false

    // 切换账户的情况
    var isOpenWallet = false

    /**
     * Set only after a bind succeeds and the masked number is dialled. isCallFinish is set by the
     * phone listener when the line goes idle during such a call, and both flags are cleared once
     * call status reports authorised.
     */
    private var isCall = false
    private var isCallFinish = false

    private lateinit var resetAmountBtn: TextView

    private lateinit var callNumberTipsText:TextView

    private lateinit var telCallBtn:TextView

    private lateinit var tipsConfirmBtn: TextView

    private lateinit var orderChangeBtn: TextView

    /**
     * Holds the result poll; requestPayResultByInterval disposes any previous one, so at most one
     * runs.
     */
    private var payResultTimer: Disposable? = null

    /**
     * 用于循环获取支付二维码是否被扫描的情况
     */
    private var payQRCodeTimer: Disposable? = null

    private var timer: Timer? = null
    /**
     * Dismissed before a new dialog replaces it, and again on payment success, so no stale refresh
     * prompt stays over the success card.
     */
    private var refreshDialog: PayRefreshDialog? = null

    /**
     * -1 means no number is bound; unBindCallNumber returns early on it, and the phone listener
     * resets it to -1 after unbinding.
     */
    private var bindId = -1

    /**
     * ACTION_PAYMENT_RECEIVER is the action the local receiver listens for; REQUEST_CODE and
     * CHANGE_ORDER_RESULT_CODE are how a caller launches this screen and learns that the order was
     * changed or its amount confirmed.
     */
    companion object {
        const val TAG = "PaymentActivity"
        const val ACTION_PAYMENT_RECEIVER = "com.ks.lion.MainActivity.ACTION_PAYMENT_RECEIVER"
        const val EXTRA_PAY_RESULT = "com.ks.lionPaymentActivity.EXTRA_PAY_RESULT"
        private const val EXTRA_ORDER_AMOUNT = "com.ks.lion.PaymentActivity.EXTRA_ORDER_AMOUNT"
        private const val EXTRA_ORDER_CODE = "com.ks.lion.PaymentActivity.EXTRA_ORDER_CODE"
        private const val EXTRA_SENDER_NAME = "extra_sender_name"
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_MERCHANT_CODE = "extra_merchant_code"
        const val REQUEST_CODE = 11
        const val RESULT_CODE = 1
        const val CHANGE_ORDER_RESULT_CODE = 301

        /**
         * Starts the screen for a result, so the caller's onActivityResult sees
         * CHANGE_ORDER_RESULT_CODE after a successful order change or amount confirmation.
         */
        fun start(context: Activity, code: String, senderName: String, phone: String,merchant_code: String) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(EXTRA_ORDER_CODE, code)
            intent.putExtra(EXTRA_SENDER_NAME, senderName)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_MERCHANT_CODE,merchant_code)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Carries the delayed call-status re-query posted by requestCallStatus. onDestroy removes its
     * pending messages and clears it, so no re-query runs after the screen is gone.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 2001) {
                requestCallStatus(true)
            }

        }
    }

    /**
     * Resuming lets the polls query again. If a call ended while the screen was paused, the
     * listener could not query, so the status check is made here instead.
     */
    override fun onResume() {
        super.onResume()
        isRequest = true
        if (isCall && isCallFinish){
            requestCallStatus(true)
        }
    }

    /**
     * Clearing isRequest makes both interval polls skip their ticks while hidden. The typed number
     * is saved under orderCode so that initData can restore it on the next open.
     */
    override fun onPause() {
        super.onPause()
        isRequest = false
        viewModel.saveTelNumber(
            orderCode,telNumberEdit.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_payment)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)

        findViewById<XToolbar>(R.id.toolbar).init(this)
            .setTitle("代收货款")

        // Set before the polls start so that their first ticks are not filtered out.
        isRequest = true


        // initView must come first because initData writes into telNumberEdit and telCallBtn;
        // initData must precede loadData and requestCallStatus because both read orderCode.
        initView()
        initData()
        initEvent()
        loadData()
        requestCallStatus()
        // Starts the scan poll at once, but its filter holds every tick until the console has
        // opened the wallet path and a QR code load has set payCode.
        branchCheckoutIsRefresh()

    }


    private lateinit var telNumberEdit:EditText

    /**
     * Binds the views and registers the call-state listener; onDestroy stops that listener with
     * LISTEN_NONE.
     */
    private fun initView() {
        tipsConfirmBtn = findViewById<TextView>(R.id.tips_confirm_btn)
        resetAmountBtn = findViewById<TextView>(R.id.reset_amount_btn)
        orderChangeBtn = findViewById<TextView>(R.id.order_change_btn)
        callNumberTipsText = findViewById<TextView>(R.id.call_number_tips_text)
        telCallBtn = findViewById<TextView>(R.id.tel_call_btn)
        telNumberEdit = findViewById<EditText>(R.id.tel_edit)
        // The phone field accepts what PhoneInputFilter lets through, up to 15 characters.
        telNumberEdit.filters = arrayOf(
            PhoneInputFilter(),
            InputFilter.LengthFilter(15) // 表示能输入的最大长度
        )
        phoneStatusListener = PayPhoneStateListener()
        if (phoneStatusListener != null) {
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager)
                .listen(phoneStatusListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * Reads the order and merchant codes and restores any number saved for this order by onPause.
     */
    private fun initData ()  {
        intent.getStringExtra(EXTRA_ORDER_CODE)?.let {
            orderCode = it
        }

        intent.getStringExtra(EXTRA_MERCHANT_CODE)?.let {
            merchant_code = it
        }

        viewModel.getTelNumber(orderCode)?.let {
            telNumberEdit.setText(it)

            // Same rule as the text watcher: a 9-character number leaves the call button disabled,
            // an 11-character one enables it.
            telCallBtn.isEnabled = it.length >= 10
        }
    }

    /**
     * Reads sender name and phone, which loadPayQRCode passes to translate on the wallet path,
     * then wires the receiver and every click handler.
     */
    private fun initEvent() {
        intent.getStringExtra(EXTRA_SENDER_NAME)?.let {
            senderName = it
        }
        intent.getStringExtra(EXTRA_PHONE)?.let {
            phone = it
        }

        timer = Timer()
        // 接收主页推送的支付成功
        val filter = IntentFilter(ACTION_PAYMENT_RECEIVER)
        // Paired with unregisterReceiver in onDestroy; only broadcasts sent through
        // LocalBroadcastManager in this process reach it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter)

        // 一键拨打电话
        findViewById<ImageView>(R.id.ivCall).setOnClickListener {
            // The tag is set to supplier_phone by loadPayQRCode; until a code has loaded it is
            // null and the click does nothing.
            it.tag?.let {phoneNumber->
               bindCallNumber(phoneNumber as String)
            }
        }
        // 确定
        findViewById<TextView>(R.id.tvConfirm)
            .setOnClickListener { onBackPressed() }

        // 确认金额
        tipsConfirmBtn.setOnClickListener {
            // Built once and reused, so a second tap shows the same dialog and the same confirm
            // action.
            if (tipsConfirmDialog == null) {
                tipsConfirmDialog = OrderChangeConfirmDialog.newInstance()
                    .setConfirmClickListener { confirmAmount() }
            }
            tipsConfirmDialog?.show(supportFragmentManager)
        }

        // 一键改单
        orderChangeBtn.setOnClickListener {
            // Built once; clearContent runs only when the dialog is first built, so text left from
            // a previous opening stays.
            if (orderChangeReasonDialog == null) {
                orderChangeReasonDialog = OrderChangeReasonDialog.newInstance()
                    .clearContent()
                    .setConfirmClickListener { orderChangeByReason(it) }
            }
            orderChangeReasonDialog?.show(supportFragmentManager)
        }

        // 调整金额
        resetAmountBtn.setOnClickListener {
            // Any RESULT_OK coming back from a started activity makes onActivityResult reload the
            // QR code with isInit false.
            PayAmountReviseActivity.start(this, orderCode)
        }

        telCallBtn.setOnClickListener {

            // Dials the number typed into the field; bindCallNumber still rejects the user's own
            // cellphone.
            bindCallNumber(telNumberEdit.text.toString())
        }

        telNumberEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recomputes the same 10-character threshold on every edit.
            override fun afterTextChanged(s: Editable?) {
                telCallBtn.isEnabled = s!!.length >= 10
            }
        })
    }

    var orderChangeReasonDialog : OrderChangeReasonDialog?=null
    var tipsConfirmDialog :OrderChangeConfirmDialog ?=null

    /**
     * Releases the number bound by the last call; the observer does nothing with the result.
     */
    private fun unBindCallNumber() {
        if (bindId == -1) return
        viewModel.unBindCallNumber(bindId)
            .observe(this, Observer<Resource<UnBindCallNumberResult>> { })
    }
    /**
     * Binds the typed or supplier number for a masked call and dials it. The warehouse name is
     * read from tvName, which loadPayQRCode fills, and the caller name and number come from the
     * logged-in user. On success the returned id is kept in bindId for unbinding after hang-up,
     * and isCall arms the status recheck.
     */
    private fun bindCallNumber(calledNumber:String) {
        val loginUserInfo = viewModel.getLoginUserInfo()
        val phone = loginUserInfo?.userInfo?.cellphone

        // When the user info has no cellphone, phone is null and this comparison never matches.
        if (calledNumber == phone) {
            showToast(this,"呼叫电话与本地电话不能相同")
            return
        }
        val warehouse_name =
            findViewById<AppCompatTextView>(R.id.tvName).text.toString()
        var username: String? = loginUserInfo?.userInfo?.username
        val bindCallNumberRequest =
            BindCallNumberRequest(
                warehouse_name,
                calledNumber,
                callerName = username,
                callerNumber = phone,
                orderNo = orderCode
            )
        viewModel.bindCallNumber(bindCallNumberRequest)
            .observe(this, object : Observer<Resource<BindCallNumberResult>> {
                override fun onChanged(resource: Resource<BindCallNumberResult>) {
                    val context = this@PaymentActivity
                    val loadingDialog = loadingDialog
                    if (resource.status == SUCCESS) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        // A response counts as usable only when data is present and its code is 0
                        // or 200. Any other code toasts msgText and stamps the shared time, except
                        // that codes 201, 401 and 402 stay silent within 3,000 ms of the last
                        // stamp. Example: stamp at 10,000 ms, a 401 at 11,500 returns silently, a
                        // 401 at 14,000 toasts and moves the stamp to 14,000; a code 500 at 11,500
                        // still toasts.
                        if (resource.data == null || resource.data!!.code != 0) {
                            if (resource.data == null || resource.data!!.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data!!.msgText
                                val code: Int? = resource.data?.code
                                // 登录失效的提示 3 秒内只弹一次
                                if (resource.data != null && (resource.data!!.code == 201 || resource.data!!.code == 401 || resource.data!!.code == 402)) {
                                    if (java.lang.System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return
                                    }
                                }
                                if (context != null) {
                                    LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        java.lang.System.currentTimeMillis()
                                    showToast(
                                        context,
                                        if (resource.data == null) null else resource.data!!.msgText
                                    )
                                }
                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data!!.data
                            if (data != null) {
                                bindId = data.id
                                // isCall is set after dialling, so the phone listener only reacts
                                // to calls started through this path.
                                SystemUtils.call(this@PaymentActivity, data.secretNo)
                                isCall = true
                            }
                        }
                    } else if (resource.status == LOADING) {
                        // The loading dialog is shown only while the activity is neither finishing
                        // nor destroyed.
                        if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (loadingDialog != null) {
                                    loadingDialog.show()
                                }
                            }
                        }
                    } else if (resource.status == ERROR) {
                        // A failed request lets the dialog close on an outside tap and then
                        // dismisses it.
                        if (loadingDialog != null) {
                            loadingDialog.setCanceledOnTouchOutside(true)
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Sends the chosen reason with the order code; it uses the same response rules as
     * bindCallNumber. On success it toasts, returns CHANGE_ORDER_RESULT_CODE to the caller and
     * closes the screen.
     */
    fun orderChangeByReason(reason:String) {
        viewModel.changeOrder(
            ChangeOrderRequest(
            orderCode,reason))
            .observe(this, object : Observer<Resource<CommonResult>> {
                override fun onChanged(resource: Resource<CommonResult>) {
                    val context = this@PaymentActivity
                    val loadingDialog = loadingDialog
                    if (resource.status == SUCCESS) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        if (resource.data == null || resource.data!!.code != 0) {
                            if (resource.data == null || resource.data!!.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data!!.msgText
                                val code: Int? = resource.data?.code
                                if (resource.data != null && (resource.data!!.code == 201 || resource.data!!.code == 401 || resource.data!!.code == 402)) {
                                    if (java.lang.System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return
                                    }
                                }
                                if (context != null) {
                                    LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        java.lang.System.currentTimeMillis()
                                    showToast(
                                        context,
                                        if (resource.data == null) null else resource.data!!.msgText
                                    )
                                }
                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data

                            showToast(this@PaymentActivity,"改签单成功")
                            setResult(CHANGE_ORDER_RESULT_CODE)
                            finish()

                        }
                    } else if (resource.status == LOADING) {
                        if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (loadingDialog != null) {
                                    loadingDialog.show()
                                }
                            }
                        }
                    } else if (resource.status == ERROR) {
                        if (loadingDialog != null) {
                            loadingDialog.setCanceledOnTouchOutside(true)
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Confirms the current amount for the order; with the same response rules, success returns
     * CHANGE_ORDER_RESULT_CODE and closes the screen without a toast.
     */
    fun confirmAmount() {
        viewModel.confirmAmount(orderCode)
            .observe(this, object : Observer<Resource<ConfirmAmountResult>> {
                override fun onChanged(resource: Resource<ConfirmAmountResult>) {
                    val context = this@PaymentActivity
                    val loadingDialog = loadingDialog
                    if (resource.status == SUCCESS) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        if (resource.data == null || resource.data!!.code != 0) {
                            if (resource.data == null || resource.data!!.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data!!.msgText
                                val code: Int? = resource.data?.code
                                if (resource.data != null && (resource.data!!.code == 201 || resource.data!!.code == 401 || resource.data!!.code == 402)) {
                                    if (java.lang.System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return
                                    }
                                }
                                if (context != null) {
                                    LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        java.lang.System.currentTimeMillis()
                                    showToast(
                                        context,
                                        if (resource.data == null) null else resource.data!!.msgText
                                    )
                                }
                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data!!
                            setResult(CHANGE_ORDER_RESULT_CODE)
                            finish()
                        }
                    } else if (resource.status == LOADING) {
                        if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                if (loadingDialog != null) {
                                    loadingDialog.show()
                                }
                            }
                        }
                    } else if (resource.status == ERROR) {
                        if (loadingDialog != null) {
                            loadingDialog.setCanceledOnTouchOutside(true)
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Reads whether the call has been authorised and sets the tips text and the three action
     * buttons to match. Failed responses are dropped silently, since every failure branch returns.
     * With retry set, an unauthorised answer while isCall holds posts a re-query one second later,
     * and the handler calls this again with retry, so checking repeats about once per second until
     * data is 1 or isCall is cleared.
     */
    private fun requestCallStatus(retry : Boolean = false) {
        var isRetry = retry
        viewModel.requestCallStatus(orderCode)
            .observe(this, object : Observer<Resource<CallStatusResult>> {
                override fun onChanged(resource: Resource<CallStatusResult>) {
                    if (resource.status == SUCCESS) {
                        if (resource.data == null || resource.data!!.code != 0) {
                            if (resource.data == null || resource.data!!.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data!!.msgText
                                val code: Int? = resource.data?.code
                                if (resource.data == null || resource.data!!.code != 201) {
                                    if (resource.data == null || resource.data!!.code != 401) {
                                        if (resource.data == null || resource.data!!.code != 402) {
                                            return
                                        }
                                    }
                                }
                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data!!.data
                            // data equal to 1 is the only value that enables the buttons; any
                            // other value, including null, disables them.
                            val isShow = data == 1
                            callNumberTipsText.text = ternaryOperator(isShow,"电话已拨通并完成录音，您可以进行以下操作","拨打以上电话经商家语音授权后即可进行以下操作")

                            tipsConfirmBtn.isEnabled = isShow
                            resetAmountBtn.isEnabled = isShow
                            orderChangeBtn.isEnabled = isShow

                            // An authorised answer ends the loop: both call flags are cleared, and
                            // so is isRetry for this response.
                            if (isShow) {
                                isRetry = false
                                isCall = false
                                isCallFinish = false
                            }
                            // 通话已结束但尚未授权时，1 秒后再查询
                            if (isRetry && isCall){
                                // Posting only when no message is pending keeps a single re-query
                                // queued, even if several status answers arrive close together.
                                if (!handler?.hasMessages(2001)!!){
                                    handler?.sendEmptyMessageDelayed(2001, 1000)
                                }
                            }

                        }
                    }
                }
            })
    }

    /**
     * Polls for the payment result using PAY_RESULT_QUERY_INTERVAL milliseconds as both the first
     * delay and the period. Ticks are dropped while the screen is paused or before a code has
     * loaded, and the rest run on the main thread.
     */
    fun requestPayResultByInterval() {
        // Each QR code load calls this, so the old subscription is disposed first to keep one poll
        // alive.
        if (payResultTimer != null) {
            payResultTimer?.dispose()
            payResultTimer = null
        }
        payResultTimer = Observable.interval(Constants.PAY_RESULT_QUERY_INTERVAL, Constants.PAY_RESULT_QUERY_INTERVAL, TimeUnit.MILLISECONDS)
            .filter {
                isRequest
            }.filter {
                payCode != null && payCode.isNotEmpty()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                payResultQuery(payCode,isOpenWallet)
            }
    }

    /**
     * Stops both polls and the receiver before the activity is torn down, then drops pending
     * handler messages so no delayed status query fires, and stops phone-state callbacks.
     */
    override fun onDestroy() {
        cancelTimer()
        timer?.cancel()
        timer = null
        // 取消接收支付成功通知
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(receiver)
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        phoneStatusListener?.let {
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager)
                .listen(it, PhoneStateListener.LISTEN_NONE)
            phoneStatusListener = null
        }
    }

    /**
     * Called through AutoLoginListener; it reruns the whole load from the console step.
     */
    override fun update() {
        loadData()
    }

    /**
     * Loads the pay console, reflecting each status in the network layout. A failure code switches
     * that layout to its error state, and a transport error opens a dialog whose confirm leaves
     * the screen. On success it sets isOpenWallet from the inverse of is_wallet_close, which
     * loadPayQRCode then uses to cast its result, so it must be set before that call.
     */
    private fun loadData() {
        viewModel.payConsole(merchant_code)
            ?.observe(this,  object : Observer<Resource<PayConsoleResult>> {
                override fun onChanged(resource: Resource<PayConsoleResult>) {
                    val context = this@PaymentActivity
                    val networkStateLayout = findViewById<NetworkStateLayout>(R.id.network_layoutt)
                    networkStateLayout?.networkStatus(resource.status)
                    if (resource.status == SUCCESS) {
                        if (resource.data == null || resource.data?.code != 0) {
                            if (resource.data == null || resource.data?.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data?.msgText
                                val code: Int? = resource.data?.code
                                networkStateLayout?.error()
                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data?.data
                            data?.let { d ->
                                isOpenWallet = !d.is_wallet_close
                                loadPayQRCode()
                                // The wallet section is visible only when the wallet is not
                                // closed.
                                findViewById<LinearLayout>(R.id.llCassPay).visibility =
                                    if (d.is_wallet_close) View.GONE else View.VISIBLE
                            }
                        }
                    } else if (resource.status == LOADING) {
                        if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing) {
                                if (!activity.isDestroyed) {}
                            }
                        }
                    } else if (resource.status == ERROR) {
                        DialogUtil.showCommon(
                            this@PaymentActivity,
                            "网络错误",
                            "我知道了",
                            null,
                            false,
                            confirm = {
                                onBackPressed()
                            }
                        )
                    }
                }
            })
    }

    /**
     * Fetches the pay QR code for the order; isInit is true for the first load and false for
     * reloads from the refresh dialog or a returned activity. Any failure stops both polls. Code
     * 60001 hides the success and payment panels and opens a dialog whose confirm leaves the
     * screen, while other codes toast the message. Success fills the amount, the supplier number
     * and the warehouse name, stores payCode, renders the code and restarts the result poll.
     */
    private fun loadPayQRCode(isInit : Boolean = true) {
        viewModel.branchGetPayQRCode(orderCode,"", isInit,"", null)
            .observe(this, object : Observer<Resource<out BaseResult>> {
                override fun onChanged(resource: Resource<out BaseResult>) {
                    val context = this@PaymentActivity
                    val networkStateLayout = findViewById<NetworkStateLayout>(R.id.network_layoutt)
                    networkStateLayout?.networkStatus(resource.status)
                    if (resource.status == SUCCESS) {
                        if (resource.data == null || resource.data?.code != 0) {
                            if (resource.data == null || resource.data?.code != 200) {
                                val message = resource.data?.msgText ?: ""
                                val code: Int? = resource.data?.code

                                cancelTimer()

                                when (code) {
                                    60001 -> {
                                        findViewById<CardView>(R.id.cvSuccess).visibility = View.GONE
                                        findViewById<NestedScrollView>(R.id.svPayment).visibility = View.GONE

                                        DialogUtil.showCommon(
                                            this@PaymentActivity,
                                            "无需代收货款",
                                            "我知道了",
                                            null,
                                            false,
                                            confirm = {
                                                onBackPressed()
                                            }
                                        )
                                    }
                                    else -> {
                                        showToast(this@PaymentActivity, message)
                                    }
                                }

                                networkStateLayout?.error()
                                return
                            }
                        }
                        if (resource.data != null) {
                            // The cast must match the type the view model returned for this wallet
                            // state; the wallet result is passed through translate with the sender
                            // name and phone.
                            val result = if(isOpenWallet){
                                (resource.data as CassPayQRCodeResult?)!!.translate(senderName,phone)
                            }else{
                                (resource.data as PayQRCodeResult?)!!
                            }
                            // Re-arms the scan poll for the newly loaded code.
                            isRefresh = true
                            findViewById<TextView>(R.id.tv_pay_amount).text =
                                "代收金额：¥${result.data?.coll_fee?.toYuan()}"
                            // The call icon reads this tag when tapped.
                            findViewById<ImageView>(R.id.ivCall).tag =
                                result.data?.supplier_phone

                            // bindCallNumber later reads this text as the warehouse name.
                            findViewById<AppCompatTextView>(R.id.tvName).text =
                                "${result.data?.warehouse_name}"

                            // A response without pay_code leaves payCode empty, so no poll asks
                            // with it.
                            payCode = result.data?.pay_code.orEmpty()

                            // A fresh task per load; the refresh paths cancel the previous one
                            // first.
                            task = QRCodeTask()
                            task?.execute(result.data?.code_url)
                            requestPayResultByInterval()
                        }
                    } else if (resource.status == LOADING) {
                        if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing) {
                                if (!activity.isDestroyed) {
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 支付结果查询
     */
    private fun payResultQuery(code: String, isOpen: Boolean) {
        // Runs each poll tick on the UI thread, where hasReceivedPaySuccess and the views are
        // touched. On the wallet path success needs data.hasPaid to be true; on the other path any
        // usable response is treated as paid. Failure codes are dropped and the next tick asks
        // again.
        runOnUiThread {
            if (hasReceivedPaySuccess) return@runOnUiThread
            // Each poll is observed only until it answers, so observers do not pile up.
            val query = viewModel.branchPaySuccessQuery(
                "",
                code,
                "",""
            )
            query.observe(this@PaymentActivity, object :
                Observer<Resource<PayQueryResult>> {
                override fun onChanged(resource: Resource<PayQueryResult>) {
                    // A LOADING update keeps the observer attached, because the final answer
                    // arrives afterwards.
                    if (resource.status != LOADING) query.removeObserver(this)
                    if (resource.status == SUCCESS) {
                        if (resource.data == null || resource.data?.code != 0) {
                            if (resource.data == null || resource.data?.code != 200) {
                                val message =
                                    if (resource.data == null) null else resource.data?.msgText
                                val code: Int? = resource.data?.code

                                return
                            }
                        }
                        if (resource.data != null) {
                            val data = resource.data?.data
                            if (isOpen) {
                                if (data?.hasPaid == true && !hasReceivedPaySuccess) {
                                    hasReceivedPaySuccess = true
                                    showPaySuccess()
                                }
                            } else {
                                if (!hasReceivedPaySuccess) {
                                    hasReceivedPaySuccess = true
                                    showPaySuccess()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 二维码是否被扫描
     */
    private fun branchCheckoutIsRefresh() {
        // Polls every PAY_QR_CODE_QUERY_INTERVAL seconds, starting at once, and unlike the result
        // poll the unit is seconds. Ticks pass only while resumed, on the wallet path, and while
        // isRefresh is true. A hasScanned answer clears isRefresh and opens the refresh dialog, so
        // further ticks are filtered until a new code loads.
        payQRCodeTimer = Observable.interval(0, Constants.PAY_QR_CODE_QUERY_INTERVAL, TimeUnit.SECONDS)
            .filter {
                isRequest && isOpenWallet && isRefresh
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                payCode.takeIf { it.isNotEmpty() }?.let { pCode ->
                    // Each tick's query is observed only until it answers.
                    val query = viewModel.branchCheckoutIsRefresh(pCode)
                    query.observe(this@PaymentActivity,  object :
                            Observer<Resource<PayQRCodeRefresh>> {
                            override fun onChanged(resource: Resource<PayQRCodeRefresh>) {
                                if (resource.status != LOADING) query.removeObserver(this)
                                if (resource.status == SUCCESS) {
                                    if (resource.data == null || resource.data?.code != 0) {
                                        if (resource.data == null || resource.data?.code != 200) {
                                            val message =
                                                if (resource.data == null) null else resource.data?.msgText
                                            val code: Int? = resource.data?.code
                                            // Failure codes, including 201, 401 and 402, all end
                                            // here without any visible effect.
                                            if (resource.data == null || resource.data?.code != 201) {
                                                if (resource.data == null || resource.data?.code != 401) {
                                                    if (resource.data == null || resource.data?.code != 402) {
                                                        return
                                                    }
                                                }
                                            }
                                            return
                                        }
                                    }
                                    if (resource.data != null) {
                                        val result = resource.data!!
                                        if (result.data?.hasScanned == true) {
                                            isRefresh = false
                                            showRefreshDialog()
                                        }
                                    }
                                }
                            }
                        })
                }
            }
    }

    /**
     * Replaces any open refresh dialog. Its confirm cancels the running render task and reloads
     * the code with isInit false, and that load's success sets isRefresh again, letting the scan
     * poll resume.
     */
    fun showRefreshDialog (){
        refreshDialog?.dismiss()
        refreshDialog = PayRefreshDialog.newInstance()
            .setConfirmClickListener {
                task?.cancel(false)
                task = null
                loadPayQRCode(false)
            }

        refreshDialog?.show(supportFragmentManager)
    }

    /**
     * 显示支付成功
     */
    fun showPaySuccess() {
        // Every caller sets hasReceivedPaySuccess before this call, so the success card is shown
        // at most once. Stopping both polls here ends all further queries.
        refreshDialog?.dismiss()
        cancelTimer()
        findViewById<CardView>(R.id.cvSuccess).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.svPayment).visibility = View.GONE
        findViewById<CardView>(R.id.cvChangeOrder).visibility = View.GONE
    }

    /**
     * Can be called repeatedly; fields that are already null are skipped.
     */
    fun cancelTimer() {
        payResultTimer?.dispose()
        payResultTimer = null

        payQRCodeTimer?.dispose()
        payQRCodeTimer = null
    }

    /**
     * Cancelling uses cancel(false), which does not interrupt encoding; by AsyncTask's contract a
     * cancelled task gets onCancelled instead of onPostExecute, so a stale bitmap is not shown.
     */
    private var task: QRCodeTask? = null

    /**
     * Any RESULT_OK, whatever the request code, reloads the QR code with isInit false after
     * cancelling the current render.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && payCode != null) {
            task?.cancel(false)
            task = null
            loadPayQRCode(false)
        }
    }

    /**
     * 接收支付成功的广播
     */
    private val receiver = object : BroadcastReceiver() {
        // Shares the same once-only flag as the result poll, so a broadcast arriving after a poll
        // has already succeeded changes nothing.
        override fun onReceive(context: Context, intent: Intent) {
            if (!hasReceivedPaySuccess) {
                hasReceivedPaySuccess = true
                showPaySuccess()
            }
        }
    }

    /**
     * 用于加载二维码
     */
    inner class QRCodeTask : AsyncTask<String, Void, Bitmap>() {
        /**
         * Encodes the code URL passed to execute, with a black-on-white pattern and a logo drawn
         * from resources, at the size given by qrcode_logo_size. This runs off the main thread.
         */
        override fun doInBackground(vararg params: String): Bitmap {
            val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_qrcode_logo)
            return QRCodeEncoder.syncEncodeQRCode(
                params[0],
                resources.getDimension(R.dimen.qrcode_logo_size).toInt(),
                Color.BLACK, Color.WHITE, logo
            )
        }

        /**
         * Runs on the main thread; a null bitmap shows a toast instead of an image.
         */
        override fun onPostExecute(result: Bitmap?) {
            if (result != null) {
                findViewById<ImageView>(R.id.iv_pay_qrcode).setImageBitmap(result)
            } else {
                showToast(this@PaymentActivity, "生成带logo的英文二维码失败")
            }
        }
    }

    private var phoneStatusListener: PayPhoneStateListener? = null

    /**
     * Watches the device call state for the call started by bindCallNumber.
     */
    inner class PayPhoneStateListener: PhoneStateListener(){
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            Timber.i("手机打电话状态" + state)
            // An idle state counts as hang-up only while isCall is set, so state reports before
            // any masked call are ignored.
            if (state == TelephonyManager.CALL_STATE_IDLE && isCall) {
                isCallFinish = true
                // While paused no query is made here; onResume makes it instead, because both
                // flags are then set.
                if (isRequest){
                    requestCallStatus(true)
                }
                // unBindCallNumber reads bindId, so it must run before the reset to -1.
                unBindCallNumber()
                bindId = -1
            }
        }
    }

}
