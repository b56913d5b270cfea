/*
 * Shows a payment QR code for one order, watches for the payment result, and lets the order
 * actions run only after a recorded privacy call. onViewCreated sets everything up in this order:
 * it reads the arguments, wires the listeners, requests the QR code through the view model, asks
 * for the call status and starts the checkout-refresh stream. On a dial, a secret number is bound
 * and called; when the phone goes idle, the call status is polled once a second until the server
 * reports state 1, which enables the three action buttons. Payment success reaches showPaySuccess,
 * which stops both polling streams and posts PaySuccessEvent. The isRequest flag follows resume
 * and pause, and it gates every polling path.
 */
package com.ks.lion.ui.pay

import android.annotation.SuppressLint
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
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.repo.data.request.ChangeOrderRequest
import com.ks.lion.setVisible
import com.ks.lion.ternaryOperator
import com.ks.lion.ui.dialog.OrderChangeConfirmDialog
import com.ks.lion.ui.dialog.OrderChangeReasonDialog
import com.ks.lion.ui.dialog.PayRefreshDialog
import com.ks.lion.ui.pay.event.PayAmountReviseSuccessEvent
import com.ks.lion.ui.pay.event.PaySuccessEvent
import com.ks.lion.ui.pay.extent.PaymentStatusInterface
import com.ks.lion.utils.Constants
import com.ks.lion.widgets.PhoneInputFilter
import com.ks.re_common.base.LionApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * update, isPaymentSuccess, currentPageIsMe and onStartRefresh override inherited members;
 * onStartRefresh does nothing here.
 */
class PaymentCollectionFragment : BaseFragment(), AutoLoginListener,
    PaymentStatusInterface {
    /**
     * Assigned in onViewCreated; onPause and every request method use it, so none may run before
     * that point.
     */
    lateinit var viewModel: PaymentViewModel

    /**
     * Must be injected before onViewCreated, because it is handed to ViewModelProvider there.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Created in initEvent and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Kept so that onDestroy can pass the same instance with LISTEN_NONE to stop call-state
     * updates.
     */
    private var phoneStatusListener: PayPhoneStateListener? = null
    private lateinit var tipsConfirmBtn: TextView
    private lateinit var resetAmountBtn: TextView
    private lateinit var orderChangeBtn: TextView
    private lateinit var callNumberTipsText: TextView
    private lateinit var telCallBtn: TextView
    /**
     * Key for every view-model request and for the saved phone number; it stays empty if the
     * argument is missing.
     */
    internal var orderNo: String = ""
    internal var senderName: String = ""
    internal var phone: String = ""
    private var merchant_code = ""
    private lateinit var telNumberEdit: EditText
    /**
     * isCall becomes true after a dial and isCallFinish after that call goes idle; both are
     * cleared when the server reports state 1.
     */
    private var isCall = false
    private var isCallFinish = false
    /**
     * The payment-result poll fires only while at least one of payCode and batchNo is non-empty.
     */
    internal var payCode = ""
    internal var batchNo = ""
    var hasReceivedPaySuccess = false

    /**
     * Its channel controls the payment label and wallet mode, and its amountTypeList controls the
     * freight label and the QR request.
     */
    internal var paymentChannel: CollectionChannelResult.PaymentChannelInfo? = null
    /**
     * Both Rx subscriptions are disposed together in cancelTimer.
     */
    private var payQRCodeTimer: Disposable? = null
    private var payResultTimer: Disposable? = null
    /**
     * True only for the "allinpay" channel; without it the checkout-refresh stream never reaches
     * its consumer.
     */
    private var isOpenWallet = false
    internal var tipsConfirmDialog: OrderChangeConfirmDialog? = null
    internal var orderChangeReasonDialog: OrderChangeReasonDialog? = null
    /**
     * True between onResume and onPause; both interval streams and the listener's status recheck
     * skip their work while it is false.
     */
    private var isRequest = true
    internal var isRefresh = true
    private var refreshDialog: PayRefreshDialog? = null
    /**
     * The pending QR bitmap task; it is cancelled before any fresh load so an older result can't
     * replace a newer one.
     */
    internal var task: QRCodeTask? = null
    /**
     * -1 means no binding is active, and unBindCallNumber then returns without a request.
     */
    private var bindId: Int = -1

    override fun onResume() {
        super.onResume()
        isRequest = true
        // If the call ended while the fragment was paused, the listener skipped its recheck
        // because isRequest was false, so the retry loop starts here instead.
        if (isCall && isCallFinish) {
            requestCallStatus(true)
        }
    }

    override fun onPause() {
        super.onPause()
        isRequest = false
        // Saved under orderNo so that initData can restore the typed number when the screen is
        // built again.
        viewModel.saveTelNumber(orderNo, telNumberEdit.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, so the check avoids that
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
        isRequest = true
        // Resets the shared success flag for this new screen.
        isPaySuccess = false
        // The order matters: initView binds the views initData fills, and initData sets orderNo
        // and paymentChannel, which initEvent, loadData and requestCallStatus read.
        initView()
        initData()
        initEvent()
        loadData()
        requestCallStatus()
        // Runs after loadData, so isOpenWallet is already set when the immediate first tick is
        // filtered.
        branchCheckoutIsRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_collection, container, false)
    }

    private fun initView() {
        tipsConfirmBtn = requireView().findViewById(R.id.tips_confirm_btn)
        resetAmountBtn = requireView().findViewById(R.id.reset_amount_btn)
        orderChangeBtn = requireView().findViewById(R.id.order_change_btn)
        callNumberTipsText = requireView().findViewById(R.id.call_number_tips_text)
        telCallBtn = requireView().findViewById(R.id.tel_call_btn)
        telNumberEdit = requireView().findViewById(R.id.tel_edit)
        // Limits input to 15 characters; the call button is enabled only from 10 characters on.
        telNumberEdit.filters = arrayOf<InputFilter>(PhoneInputFilter(), InputFilter.LengthFilter(15))
        phoneStatusListener = PayPhoneStateListener()
        phoneStatusListener?.also { listener ->
            val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Starts call-state callbacks to PayPhoneStateListener for as long as the fragment
            // lives.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    private fun initData() {
        arguments?.also { bundle ->
            bundle.getString(EXTRA_ORDER_CODE)?.also { orderNo = it }
            bundle.getString(EXTRA_MERCHANT_CODE)?.also { merchant_code = it }
            bundle.getSerializable(EXTRA_PAYMENT_CHANNEL)?.also {
                paymentChannel = it as CollectionChannelResult.PaymentChannelInfo
            }
        }

        // Restores the number saved in onPause; an 11-digit number, for example, enables the call
        // button at once.
        viewModel.getTelNumber(orderNo)?.also {
            telNumberEdit.setText(it)
            telCallBtn.isEnabled = it.length >= 10
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayAmountReviseSuccessEvent?) {
        if (event != null) {
            loadData()
        }
    }

    private fun initEvent() {
        arguments?.also { bundle ->
            bundle.getString(EXTRA_SENDER_NAME)?.also { senderName = it }
            bundle.getString(EXTRA_PHONE)?.also { phone = it }

        }
        timer = Timer()
        // Any local broadcast with this action is treated as a payment push by payReceiver.
        val iFilter = IntentFilter("com.ks.lion.MainActivity.ACTION_PAYMENT_RECEIVER")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(payReceiver, iFilter)

        requireView().findViewById<ImageView>(R.id.ivCall)?.setOnClickListener {
            // The number comes from the image's tag; with no tag, nothing is dialed.
            it.tag?.also { tag ->
                bindCallNumber(tag as String)
            }
        }
        // These listener objects receive the fragment itself, so they can call its internal
        // members.
        tipsConfirmBtn.setOnClickListener(TipsConfirmClickListener(this))
        orderChangeBtn.setOnClickListener(OrderChangeClickListener(this))
        resetAmountBtn.setOnClickListener {
            PayAmountReviseActivity.start(activity, orderNo)
        }
        telCallBtn.setOnClickListener {
            bindCallNumber(telNumberEdit.text.toString())
        }
        telNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Enabled at 10 or more characters; 9 digits keep the button disabled.
                telCallBtn.isEnabled = editable!!.isNotEmpty() && editable.length >= 10
            }
        })
        // The tvAliPayment label is hidden only for "wechat"; a null channel leaves it visible.
        if (TextUtils.equals("wechat", paymentChannel?.channel)) {
            requireView().findViewById<TextView>(R.id.tvAliPayment).setVisible(false)
        } else {
            requireView().findViewById<TextView>(R.id.tvAliPayment).setVisible(true)
        }
        // tvFreight is only ever shown here, never hidden, so its layout default applies
        // otherwise.
        if (paymentChannel?.amountTypeList?.contains("freight_fee") == true) {
            requireView().findViewById<TextView>(R.id.tvFreight).setVisible(true)
        }
    }

    /**
     * Message 2001 triggers a call-status recheck; requestCallStatus checks hasMessages before
     * queueing, so at most one is pending.
     */
    private var handler: Handler? = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 2001) {
                requestCallStatus(true)
            }
        }
    }

    override fun isPaymentSuccess(): Boolean {
        // Reads the flag shared by every instance in the companion object.
        return isPaySuccess
    }

    override fun currentPageIsMe(): Boolean {
        return true
    }

    /**
     * The isCall check stops idle reports that arrive before any dial from this screen from doing
     * anything.
     */
    inner class PayPhoneStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            Timber.i("手机打电话状态${state}")
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                if (isCall) {
                    isCallFinish = true
                    if (isRequest) requestCallStatus(true)
                    // unBindCallNumber reads bindId before the next line resets it, so the unbind
                    // request carries the current id.
                    unBindCallNumber()
                    bindId = -1
                }
            }
        }
    }

    private fun unBindCallNumber() {
        // 隐私呼叫解绑
        if (bindId == -1) return
        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        viewModel.unBindCallNumber(bindId).observe(this, UnBindCallNumberObserver)
    }

    /**
     * 绑定隐私号码并拨打
     * @param calledNumber 用户点击的隐私呼叫电话号码
     */
    private fun bindCallNumber(calledNumber: String) {
        val loginInfo = viewModel.getLoginUserInfo()
        val userCellPhone = loginInfo?.userInfo?.cellphone
        // This is an exact string comparison with the logged-in user's cellphone, so formatting
        // differences are not caught.
        if (calledNumber == userCellPhone) {
            CommonUtils.showToast(activity, "呼叫电话与本地电话不能相同")
            return
        }
        // The callee name is taken from the text currently shown in tvName.
        val body = BindCallNumberRequest(
            requireView().findViewById<AppCompatTextView>(R.id.tvName).text.toString(),
            calledNumber,
            callerName = loginInfo?.userInfo?.username,
            callerNumber = userCellPhone,
            orderNo=orderNo
        )
        // If the view model returns null, no request is observed and nothing happens.
        viewModel.bindCallNumber(body)?.observe(viewLifecycleOwner, Observer {
            val mActivity = activity
            // Requires the host to be a BaseActivity, whose loadingDialog shows request progress.
            val loadingDialog = (mActivity as BaseActivity).loadingDialog
            when (it?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    when (it.data?.code) {
                        // On code 0 or 200, the bind id is kept for unbinding, the secret number
                        // is dialed, and isCall arms the phone listener.
                        0, 200 -> {
                            it.data?.data?.also { bindData ->
                                bindId = bindData.id
                                SystemUtils.call(activity, bindData.secretNo)
                                isCall = true
                            }
                        }
                        else -> {
                            // The timestamp is shared app-wide; codes 201, 401 and 402 are ignored
                            // within 3000 ms of the last tip, so a 401 at 1500 ms shows nothing,
                            // while a 500 at 1500 ms still shows its message.
                            val sinceLastTip = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                            if (it.data?.code == 201 || it.data?.code == 401
                                || it.data?.code == 402) {
                                if (sinceLastTip < 3000) { // 三秒以内，不处理
                                    return@Observer
                                }
                            }
                            if (mActivity != null) {
                                // Every message shown here restarts the 3-second window for later
                                // login-invalid codes.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(mActivity, it.data?.msgText)
                            }
                        }
                    }
                }
                // The dialog is shown only while the host activity is still alive.
                Status.LOADING -> if (mActivity is Activity) {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        loadingDialog?.show()
                    }
                }
                Status.ERROR -> {
                    // Errors only close the dialog; no message is shown.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
                null -> {
                }
            }
        })
    }

    /**
     * Sends the chosen reason; on success it shows a toast, returns CHANGE_ORDER_RESULT_CODE and
     * finishes the host activity.
     */
    internal fun orderChangeByReason(reason: String) {
        viewModel.changeOrder(ChangeOrderRequest(orderNo, reason))
            .observe(viewLifecycleOwner, Observer {
                val mActivity = activity
                val loadingDialog = (mActivity as BaseActivity).loadingDialog
                when (it?.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        when (it.data?.code) {
                            0, 200 -> {
                                it.data?.also { _ ->
                                    CommonUtils.showToast(activity,"改签单成功")
                                    activity?.setResult(NewPaymentActivity.CHANGE_ORDER_RESULT_CODE)
                                    activity?.finish()
                                }
                            }
                            else -> {
                                val sinceLastTip = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (it.data?.code == 201 || it.data?.code == 401
                                    || it.data?.code == 402) {
                                    if (sinceLastTip < 3000) { // 三秒以内，不处理
                                        return@Observer
                                    }
                                }
                                if (mActivity != null) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(mActivity, it.data?.msgText)
                                }
                            }
                        }
                    }
                    Status.LOADING -> if (mActivity is Activity) {
                        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                    Status.ERROR -> {
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()
                    }
                    null -> {
                    }
                }
            })
    }
    /**
     * On success it returns CHANGE_ORDER_RESULT_CODE and goes back through onBackPressed instead
     * of finish.
     */
    internal fun confirmAmount() {
        viewModel.confirmAmount(orderNo).observe(viewLifecycleOwner, Observer {
            val mActivity = activity
            val loadingDialog = (mActivity as BaseActivity).loadingDialog
            when (it?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    when (it.data?.code) {
                        0, 200 -> {
                            it.data?.also { _ ->
                                activity?.setResult(NewPaymentActivity.CHANGE_ORDER_RESULT_CODE)
                                activity?.onBackPressed()
                            }
                        }
                        else -> {
                            val sinceLastTip = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                            if (it.data?.code == 201 || it.data?.code == 401
                                || it.data?.code == 402) {
                                if (sinceLastTip < 3000) { // 三秒以内，不处理
                                    return@Observer
                                }
                            }

                            if (mActivity != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(mActivity, it.data?.msgText)
                            }
                        }
                    }
                }
                Status.LOADING -> if (mActivity is Activity) {
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        loadingDialog?.show()
                    }
                }
                Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
                null -> {
                }
            }
        })
    }

    /**
     * With isRetry, the call status is checked again every second while isCall holds. For example,
     * state 0 keeps the buttons disabled and queues 2001 for 1000 ms later, while state 1 enables
     * them and stops the loop.
     */
    private fun requestCallStatus(isRetry: Boolean = false) {
        viewModel.requestCallStatus(orderNo)?.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    when (it.data?.code) {
                        0, 200 -> {
                            it.data?.data?.also { state ->
                                val isDone = (state == 1)
                                callNumberTipsText.text =
                                    ternaryOperator(isDone, "电话已拨通并完成录音，您可以进行以下操作",
                                        "拨打以上电话经商家语音授权后即可进行以下操作")
                                tipsConfirmBtn.isEnabled = isDone
                                resetAmountBtn.isEnabled = isDone
                                orderChangeBtn.isEnabled = isDone
                                if (isDone) {
                                    isCall = false
                                    // Both flags end false, so onResume does not restart the loop.
                                    isCallFinish = isCall
                                }
                                if (isRetry && isCall) {
                                    if (!handler!!.hasMessages(2001)) {
                                        handler!!.sendEmptyMessageDelayed(2001, TimeUnit.SECONDS.toMillis(1))
                                    }
                                }
                            }
                        }
                        else -> {
                            val sinceLastTip = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                            if (it.data?.code == 201 || it.data?.code == 401
                                || it.data?.code == 402) {
                                if (sinceLastTip < 3000) { // 三秒以内，不处理
                                    return@Observer
                                }
                            }
                            // Error codes and failed requests schedule nothing, so the retry loop
                            // stops until onResume or another idle report.
                            return@Observer
                        }
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        })
    }

    internal fun requestPayResultByInterval() {
        // Any earlier poll is disposed first, so only one payment-result poll runs at a time.
        payResultTimer?.dispose()
        payResultTimer = null
        // The first query comes 3 seconds after the start, then one every 3 seconds. Ticks are
        // filtered before observeOn, and the query runs on the main thread.
        payResultTimer = Observable.interval(3, 3, TimeUnit.SECONDS)
                .filter { isRequest }
                .filter { !(payCode.isEmpty() && batchNo.isEmpty()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    payResultQuery(payCode, isOpenWallet)
                }
    }

    /**
     * Tears down everything started during setup: Rx streams, the timer, queued messages,
     * telephony updates, EventBus and the broadcast receiver.
     */
    override fun onDestroy() {
        cancelTimer()
        timer?.cancel()
        timer = null
        super.onDestroy()
        handler?.also {
            // Dropping pending 2001 messages stops status requests from firing after destruction.
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        phoneStatusListener?.also { listener ->
            val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
            phoneStatusListener = null
        }
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(payReceiver)
    }

    /**
     * The payment push; the shared flag shows success only once, whether the push or the poll
     * arrives first.
     */
    private val payReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!hasReceivedPaySuccess) {
                hasReceivedPaySuccess = true
                showPaySuccess()
            }
        }
    }

    override fun update() {
        // Reloads the QR code with isInit true.
        loadData()
    }

    private fun loadData() {
        // Recomputed on every load, so a changed channel is picked up by the checkout-refresh
        // filter.
        isOpenWallet = TextUtils.equals("allinpay", paymentChannel?.channel)
        loadPayQRCode()
    }

    /**
     * isInit is true for normal loads and false for user-requested refreshes from the dialog or
     * onActivityResult.
     */
    private fun loadPayQRCode(isInit: Boolean = true) {
        val channel = paymentChannel?.channel ?: ""
        val payType = paymentChannel?.paymentType ?: ""

        // A missing channel or payment type is sent as an empty string.
        viewModel.branchGetPayQRCode(orderNo, channel, isInit, payType, paymentChannel?.amountTypeList)
            .observe(viewLifecycleOwner, PayQRCodeObserver(this))
    }

    private fun payResultQuery(code: String, isOpen: Boolean) {
        // The runnable receives the fragment and the code, and it is run on the UI thread.
        activity?.runOnUiThread(PayResultQueryRunnable(this, code))
    }

    private fun branchCheckoutIsRefresh() {
        // The first tick comes at once, then one every PAY_QR_CODE_QUERY_INTERVAL seconds. The
        // consumer runs only while resumed, in wallet mode, and with isRefresh set.
        payQRCodeTimer = Observable.interval(0, Constants.PAY_QR_CODE_QUERY_INTERVAL, TimeUnit.SECONDS)
            .filter { isRequest }
            .filter { isOpenWallet }
            .filter { isRefresh }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BranchCheckoutConsumer(this))
    }

    internal fun showRefreshDialog() {
        // Any earlier dialog is dismissed, so only one refresh dialog is on screen.
        refreshDialog?.dismiss()
        refreshDialog = PayRefreshDialog
                .newInstance()
                .setConfirmClickListener {
                    // Cancelled without interruption; the task is dropped so that the fresh load
                    // starts without it.
                    task?.cancel(false)
                    task = null
                    loadPayQRCode(false)
                }

        refreshDialog?.show(childFragmentManager)
    }

    internal fun showPaySuccess() {
        // Stops both polls, shows the status overlay, hides the change-order card and notifies
        // subscribers through PaySuccessEvent.
        isPaySuccess = true
        refreshDialog?.dismiss()
        cancelTimer()
        requireView().findViewById<FrameLayout>(R.id.flStatus).setVisible(true)
        requireView().findViewById<CardView>(R.id.cvChangeOrder).visibility = View.GONE
        EventBus.getDefault().post(PaySuccessEvent())
    }

    /**
     * Both fields are nulled after disposal, so repeat calls do nothing.
     */
    internal fun cancelTimer() {
        payResultTimer?.dispose()
        payResultTimer = null
        payQRCodeTimer?.dispose()
        payQRCodeTimer = null
    }

    override fun onStartRefresh() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads the QR code as a refresh, with isInit false.
        if (resultCode == Activity.RESULT_OK) {
            if (payCode != null) {
                task?.cancel(false)
                task = null
                loadPayQRCode(false)
            }
        }
    }

    companion object {
        const val TAG = "PaymentActivity"
        /**
         * Bundle keys shared by createInstance and the readers in initData and initEvent.
         */
        private const val EXTRA_ORDER_CODE = "com.ks.lion.PaymentActivity.EXTRA_ORDER_CODE"
        private const val EXTRA_SENDER_NAME = "extra_sender_name"
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_MERCHANT_CODE = "extra_merchant_code"

        private const val EXTRA_PAYMENT_CHANNEL = "extra_payment_channel"

        /**
         * Shared by every instance of this fragment for the life of the process. It is cleared
         * when a screen's view is created and set to true in showPaySuccess.
         */
        private var isPaySuccess = false

        /**
         * A null string is stored as null, and initData then keeps the empty default for that
         * field.
         */
        fun createInstance(code: String?,
                           senderName: String?,
                           phone: String?,
                           merchant_code: String?,
                           paymentChannel: CollectionChannelResult.PaymentChannelInfo
        ): PaymentCollectionFragment {
            val fragment = PaymentCollectionFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_CODE, code)
            bundle.putString(EXTRA_SENDER_NAME, senderName)
            bundle.putString(EXTRA_PHONE, phone)
            bundle.putString(EXTRA_MERCHANT_CODE, merchant_code)
            bundle.putSerializable(EXTRA_PAYMENT_CHANNEL, paymentChannel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Encodes params[0] in the background as a black-on-white code with the logo in the middle.
     * Its size comes from the qrcode_logo_size dimension.
     */
    inner class QRCodeTask : AsyncTask<String, Void, Bitmap?>() {
        override fun doInBackground(vararg params: String): Bitmap? {
            val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_qrcode_logo)
            val qrCodeDimension = resources.getDimension(R.dimen.qrcode_logo_size).toInt()
            val bitmap = QRCodeEncoder.syncEncodeQRCode(params[0], qrCodeDimension,
                Color.BLACK, Color.WHITE, logo)
            // 生成失败时返回 null，由 onPostExecute 提示
            return bitmap
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            if (bitmap != null) {
                // If the view is already gone, the bitmap is discarded.
                view?.findViewById<ImageView>(R.id.iv_pay_qrcode)?.setImageBitmap(bitmap)
            } else {
                CommonUtils.showToast(activity, "生成带logo的英文二维码失败")
            }
        }
    }
}
