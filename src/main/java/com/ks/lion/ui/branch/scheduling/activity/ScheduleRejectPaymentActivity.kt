/*
 * Payment screen for freight the recipient refused to pay: a TransPaymentActivity flagged as a
 * rejection payment that, after a successful waybill push, returns the order code to its caller
 * and closes. Leaving early by the back key or the toolbar is gated by a warning dialog. The
 * launcher always starts it for a result, so the caller can receive that code.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar
import com.ks.lion.widgets.dialog.CommonDialog
import com.ks.re_common.base.LionApplication
import com.ks.common.utils.CommonUtils

/**
 * 拒付运费支付页
 */
class ScheduleRejectPaymentActivity : TransPaymentActivity() {
    /**
     * True here, false in SchedulePaymentActivity.
     */
    override var isRejectionPayment = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routed to onBackPressed, so the toolbar button also shows the exit warning below.
        findViewById<XToolbar>(R.id.toolbar).customBackAction { onBackPressed() }
    }

    override fun confirmWaybillPush() {
        viewModel.pushWaybill(orderCode)
            .observe(this, {
                val mLoadingDialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        mLoadingDialog?.dismiss()
                        // Success needs code 0 or 200; a null body or any other code falls to the
                        // message branch.
                        if (it?.data?.code == 0 || it?.data?.code == 200) {
                            it.data?.let { it ->
                                val intent = Intent().apply {
                                    // Returned under the literal key "extra_order_no", not
                                    // EXTRA_ORDER_CODE, so callers must read that key.
                                    putExtra("extra_order_no", orderCode)
                                }
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        } else {
                            var msg = it?.data?.msgText
                            it.data?.code
                            val isSkip =
                                (it?.data?.code == 201 || it?.data?.code == 401 || it?.data?.code == 402)
                            // Same throttle as the other payment screen: 201, 401 or 402 arriving
                            // within 3000 ms of the stored time produce no toast.
                            if (isSkip && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)) {
                                return@observe
                            }
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(this, msg)
                        }
                    }
                    Status.LOADING -> {
                        if (!isFinishing && !isDestroyed) {
                            mLoadingDialog?.show()
                        }
                    }
                    Status.ERROR -> {
                        // ERROR only closes the dialog and leaves the screen open.
                        mLoadingDialog?.setCanceledOnTouchOutside(true)
                        mLoadingDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Replaces the default back behaviour; super.onBackPressed is never called, so the screen
     * closes only through finishAndSetResult or a successful push.
     */
    override fun onBackPressed() {
        // The text asks the user to stay until the customer has paid or the bill is pushed; only
        // the cancel listener is set, and it calls finishAndSetResult.
        CommonDialog()
            .setContent("请在客户完成运费支付或您推送运费账单后再退出本页面!")
            .setBtnText("继续退出", "我知道了")
            .setCancelClickListener { finishAndSetResult() }
            .show(supportFragmentManager)
    }

    companion object {
        fun start(
            context: Activity,
            code: String,
            senderName: String,
            phone: String,
            merchant_code: String,
            requestCode: Int
        ) {
            val intent = Intent(context, ScheduleRejectPaymentActivity::class.java)
            intent.putExtra(EXTRA_ORDER_CODE, code)
            intent.putExtra(EXTRA_SENDER_NAME, senderName)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_MERCHANT_CODE, merchant_code)
            // requestCode has no default and is always passed to startActivityForResult, unlike
            // SchedulePaymentActivity.start.
            context.startActivityForResult(intent, requestCode)
        }
    }

}
