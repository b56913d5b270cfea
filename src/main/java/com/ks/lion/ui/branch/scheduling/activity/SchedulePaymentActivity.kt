/*
 * Payment screen for ordinary freight collection: it reuses TransPaymentActivity, marks itself as
 * a non-rejection payment and supplies its own handling of the waybill push. When the push
 * succeeds the screen stays open, reloads its data and disables the freight reset button. On any
 * other response code it shows the server message as a toast, throttled for a few codes.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.ks.common.utils.CommonUtils

/**
 * 经收支付
 */
class SchedulePaymentActivity : TransPaymentActivity() {
    /**
     * Overridden as false here; ScheduleRejectPaymentActivity sets the same flag to true.
     */
    override var isRejectionPayment = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar back button goes through onBackPressed, so any override of it applies to the
        // toolbar too.
        findViewById<XToolbar>(R.id.toolbar).customBackAction { onBackPressed() }
    }

    override fun confirmWaybillPush() {
        viewModel.pushWaybill(orderCode)
            .observe(this, {
                val mLoadingDialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        mLoadingDialog?.dismiss()
                        // Only codes 0 and 200 count as success; a null body or any other code
                        // takes the message branch.
                        if (it?.data?.code == 0 || it?.data?.code == 200) {
                            it.data?.let { it ->
                                loadData()
                                // Disabled after a successful push, and nothing in this class
                                // enables it again.
                                resetFreightBtn.isEnabled = false
                            }
                        } else {
                            var msg = it?.data?.msgText
                            it.data?.code
                            val isSkip =
                                (it?.data?.code == 201 || it?.data?.code == 401 || it?.data?.code == 402)
                            // Codes 201, 401 and 402 are dropped if the stored time is under 3000
                            // ms old: stored 10,000 ms and now 12,500 ms gives 2,500 < 3000, so no
                            // toast.
                            if (isSkip && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)) {
                                return@observe
                            }
                            // Refreshed for every non-success code that gets this far, so any
                            // shown error also opens a 3000 ms window against the three skip
                            // codes.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(this, msg)
                        }
                    }
                    Status.LOADING -> {
                        // Shown only while the activity is alive, since showing a dialog window on
                        // a finishing or destroyed activity can fail.
                        if (!isFinishing && !isDestroyed) {
                            mLoadingDialog?.show()
                        }
                    }
                    Status.ERROR -> {
                        // ERROR shows no toast; the dialog is only closed.
                        mLoadingDialog?.setCanceledOnTouchOutside(true)
                        mLoadingDialog?.dismiss()
                    }
                }
            })
    }

    companion object {
        fun start(
            context: Activity,
            code: String,
            senderName: String,
            phone: String,
            merchant_code: String,
            requestCode: Int = -1
        ) {
            val intent = Intent(context, SchedulePaymentActivity::class.java)
            intent.putExtra(EXTRA_ORDER_CODE, code)
            intent.putExtra(EXTRA_SENDER_NAME, senderName)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_MERCHANT_CODE, merchant_code)
            // Only a positive request code starts for a result; the default -1, or 0, uses a plain
            // startActivity, so no result comes back.
            if (requestCode > 0) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
