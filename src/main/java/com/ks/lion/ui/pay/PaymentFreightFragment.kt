/*
 * Shows the QR code for paying an order's freight and polls the server until the payment is
 * confirmed. onViewCreated reads the order code, merchant code and channel from the arguments,
 * then asks PaymentViewModel for a QR code. A successful reply fills in the amount, stores the
 * batch number, draws the QR bitmap in a background task and starts an interval timer. Each tick
 * queries the payment status while the fragment is resumed. The first reply that reports the order
 * as paid stops the timer, shows the status overlay and posts PaySuccessEvent. update() reloads
 * the QR code, which also restarts the polling.
 */
package com.ks.lion.ui.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.ui.dialog.PayRefreshDialog
import com.ks.lion.ui.pay.event.PaySuccessEvent
import com.ks.lion.ui.pay.extent.PaymentStatusInterface
import com.ks.lion.utils.Constants
import com.ks.lion.utils.DialogUtil
import com.ks.lion.setVisible
import com.ks.lion.toYuan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class PaymentFreightFragment : BaseFragment(), AutoLoginListener, PaymentStatusInterface {
    companion object {
        private const val EXTRA_MERCHANT_CODE = "extra_merchant_code"
        private const val EXTRA_ORDER_CODE = "com.ks.lion.PaymentActivity.EXTRA_ORDER_CODE"
        private const val EXTRA_PAYMENT_CHANNEL = "extra_payment_channel"

        /**
         * The three values go into the argument bundle, and initData reads them back, so the keys
         * used here must match the keys used there.
         */
        fun createInstance(code: String?, merchant_code: String?, paymentChannel: CollectionChannelResult.PaymentChannelInfo): PaymentFreightFragment {
            val fragment = PaymentFreightFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_CODE, code)
            bundle.putString(EXTRA_MERCHANT_CODE, merchant_code)
            bundle.putSerializable(EXTRA_PAYMENT_CHANNEL, paymentChannel)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var viewModel: PaymentViewModel
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    var orderCode: String = ""
    /**
     * Set from the QR code reply; polling ticks are dropped while it is null or empty.
     */
    private var batchNo: String? = ""

    /**
     * Holds the only polling subscription; requestPayResultByInterval replaces it and cancelTimer
     * disposes of it.
     */
    private var payResultTimer: Disposable? = null

    /**
     * True between onResume and onPause; while it is false the timer keeps running, but its ticks
     * are filtered out rather than queued.
     */
    private var isRequest: Boolean = true

    private var task: QRCodeTask? = null

    private var paymentChannel: CollectionChannelResult.PaymentChannelInfo? = null

    private var merchant_code = ""

    override fun onResume() {
        super.onResume()
        isRequest = true
    }

    override fun onPause() {
        super.onPause()
        isRequest = false
    }

    /**
     * Order matters: the view model must exist before loadData, and initData must run before
     * initView, which reads paymentChannel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
        isRequest = true
        initData()
        initView()
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_freight, container, false)
    }

    private fun initData() {
        // Missing arguments leave the defaults in place, so orderCode stays empty.
        arguments?.getString(EXTRA_ORDER_CODE)?.let { orderCode = it }
        arguments?.getString(EXTRA_MERCHANT_CODE)?.let { merchant_code = it }
        arguments?.getSerializable(EXTRA_PAYMENT_CHANNEL)?.let {
            // Unchecked cast: a serialized value of another type throws ClassCastException here.
            paymentChannel = it as CollectionChannelResult.PaymentChannelInfo
        }
    }

    private fun initView() {
        // TextUtils.equals is null-safe, so a null channel counts as not "wechat" and the view
        // stays visible.
        if (TextUtils.equals("wechat", paymentChannel?.channel)) {
            requireView().findViewById<TextView>(R.id.tvAliPayment).setVisible(false)
        } else {
            requireView().findViewById<TextView>(R.id.tvAliPayment).setVisible(true)
        }

    }

    // 定时3s请求一次 查询是否支付成功的结果
    private fun requestPayResultByInterval() {
        // Disposing the old subscription first means a repeated successful load does not leave two
        // timers querying in parallel.
        payResultTimer?.dispose()
        payResultTimer = null
        // interval emits the first tick after one full period, not right away, and emits off the
        // main thread; observeOn moves the query onto the main thread.
        payResultTimer = Observable.interval(Constants.PAY_RESULT_QUERY_INTERVAL, Constants.PAY_RESULT_QUERY_INTERVAL, TimeUnit.MILLISECONDS)
                .filter { isRequest }
                .filter { !batchNo.isNullOrEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { payResultQuery(batchNo!!) }
    }

    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    override fun update() {
        loadData()
    }

    private fun loadData() {
        loadPayQRCode()
    }

    private fun loadPayQRCode() {
        val paymentType = paymentChannel?.paymentType
        // Observed with viewLifecycleOwner, so results stop being delivered once the view is
        // destroyed.
        viewModel.branchGetFreightPayQRCode(orderCode, paymentType, paymentChannel?.amountTypeList).observe(viewLifecycleOwner, Observer {
            val activity = activity
            if (requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt) != null) {
                requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt).networkStatus(it.status)
            }
            when {
                it.status === Status.SUCCESS -> {
                    // Both 0 and 200 count as success; any other code takes the failure branch
                    // below.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let { result ->
                            isRefresh = true
                            requireView().findViewById<TextView>(R.id.tvFreight).apply {
                                text = "支付运费：¥" + result.data?.freightAmount?.toYuan()
                            }
                            batchNo = result.data?.batchNo
                            // A new task is created for each load; onPostExecute puts the bitmap
                            // into the view.
                            task = QRCodeTask()
                            task?.execute(result.data?.payQrCode)
                            //订单查询启动定时器
                            requestPayResultByInterval()
                        }
                    } else {
                        val msg = it.data?.msgText ?: ""
                        val code = it.data?.code
                        // Any non-success reply stops polling, because there is no valid batch
                        // left to query.
                        cancelTimer()
                        // Code 60001 hides the payment content and shows a dialog instead of a
                        // toast; other codes show the server message, or an empty toast if there
                        // is none.
                        if (code == 60001) {                    //无需支付运费
                            requireView().findViewById<NestedScrollView>(R.id.svPayment).visibility = View.GONE
                            DialogUtil.showCommon(activity, "无需支付运费", "我知道了", null, false) {}
                        } else {
                            CommonUtils.showToast(activity, msg)
                        }
                        if (requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt) != null) {
                            requireView().findViewById<NetworkStateLayout>(R.id.network_layoutt).error()
                        }

                    }
                }
                it.status == Status.LOADING -> {
                    if (activity is Activity) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                        }
                    }

                }

                it.status === Status.ERROR -> {
                }
            }
        })

    }

    private var isRefresh = true

    /**
     * Wrapped in runOnUiThread because LiveData.observe must be called on the main thread.
     */
    private fun payResultQuery(batchNo: String) {
        activity?.runOnUiThread {
            // Once a success has been recorded, later ticks issue no new query.
            if (!hasReceivedPaySuccess) {
                val query = viewModel.branchFreightPaySuccessQuery(orderCode, batchNo)
                query.observe(viewLifecycleOwner, Observer {
                    // Each tick creates a new LiveData, so its observer is removed after the first
                    // non-loading result; otherwise observers would pile up.
                    if (it.status !== Status.LOADING) {
                        query.removeObservers(viewLifecycleOwner)
                    }
                    when {
                        it.status === Status.SUCCESS -> {
                            if (it.data?.code == 0 || it.data?.code == 200) {
                                it.data?.let { data ->
                                    if (data.data?.hasPaid == true && !hasReceivedPaySuccess) {
                                        hasReceivedPaySuccess = true
                                        showPaySuccess()
                                    }
                                }

                            } else {
                                val msg = it.data?.msgText ?: ""
                                val code = it.data?.code
                            }
                        }

                        it.status === Status.LOADING -> {

                        }

                        it.status === Status.ERROR -> {
                        }
                    }

                })
            }
        }
    }

    private var isPaySuccess: Boolean = false
    var hasReceivedPaySuccess = false
    /**
     * Sets the flag read by isPaymentSuccess, stops polling, reveals the status overlay and tells
     * other components through EventBus.
     */
    internal fun showPaySuccess() {
        isPaySuccess = true
        refreshDialog?.dismiss()
        cancelTimer()
        requireView().findViewById<FrameLayout>(R.id.flStatus).setVisible(true)
        EventBus.getDefault().post(PaySuccessEvent())
    }

    /**
     * Can be called repeatedly; a null timer is a no-op.
     */
    private fun cancelTimer() {
        payResultTimer?.dispose()
        payResultTimer = null
    }

    override fun isPaymentSuccess(): Boolean {
        return isPaySuccess
    }

    override fun currentPageIsMe(): Boolean {
        return true
    }

    private var refreshDialog: PayRefreshDialog? = null

    override fun onStartRefresh() {
    }


    /**
     * The inner task holds the fragment; onPostExecute uses view?. so that a view destroyed in the
     * meantime is skipped.
     */
    @SuppressLint("StaticFieldLeak")
    inner class QRCodeTask : AsyncTask<String, Void, Bitmap?>() {
        override fun doInBackground(vararg params: String?): Bitmap? {
            val logoBitmap = BitmapFactory.decodeResource(this@PaymentFreightFragment.resources, R.drawable.ic_qrcode_logo)
            // Encodes params[0], the payQrCode from the reply, at a size taken from the
            // qrcode_logo_size dimension, with the decoded logo drawn over it.
            return QRCodeEncoder.syncEncodeQRCode(params[0], resources.getDimension(R.dimen.qrcode_logo_size).toInt(),
                    -0x1000000, -0x1, logoBitmap)

        }

        /**
         * Runs on the main thread; a null bitmap means encoding failed and shows a toast instead.
         */
        override fun onPostExecute(result: Bitmap?) {
            if (result != null) {
                view?.findViewById<ImageView>(R.id.iv_pay_qrcode)?.setImageBitmap(result)
            } else {
                CommonUtils.showToast(activity, "生成带logo的英文二维码失败")
            }
        }


    }
}
