/*
 * Screen that changes a waybill into a sender-pays order: it reads the waybill code from the
 * launching intent, collects a freight revision remark from ScheduleReviseReasonLayout, and on
 * submit asks for confirmation before calling TransPaymentViewModel.changeOrder. A successful
 * reply closes the screen with RESULT_OK; other codes are shown as toasts under the same 3000 ms
 * throttle used by the payment screens. onCreate must create the view model before submit can run.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel
import com.ks.lion.ui.branch.scheduling.widget.ScheduleReviseReasonLayout
import com.ks.lion.widgets.XToolbar
import com.ks.lion.widgets.dialog.CommonDialog
import com.ks.re_common.base.LionApplication
import javax.inject.Inject

/**
 * 改签单
 */
class ScheduleWaybillChangeActivity : BaseActivity() {


    /**
     * Nullable and assigned in onCreate; each use goes through ?., so a missing view gives a null
     * remark rather than a crash.
     */
    var freightReviseReasonLayout: ScheduleReviseReasonLayout? = null


    /**
     * Assigned in onCreate; changeOrder throws if it runs before that.
     */
    lateinit var viewModel: TransPaymentViewModel


    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Filled from the "CODE" extra written by start; if the extra is missing it keeps its initial
     * value.
     */
    var code: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_waybill_change)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransPaymentViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("改签单")
        freightReviseReasonLayout =
            findViewById<ScheduleReviseReasonLayout>(R.id.freight_revise_reason_layout)
        freightReviseReasonLayout?.initView()
        // Puts the layout into FREIGHT mode before any remark is read from it.
        freightReviseReasonLayout?.setReviseType(ScheduleReviseReasonLayout.Type.FREIGHT)
        intent.getStringExtra("CODE")?.let {
            code = it
        }
        findViewById<TextView>(R.id.submitBtn).setOnClickListener {
            submit()
        }
    }


    private fun submit() {
        val rawRemark = freightReviseReasonLayout?.getRemark()
        // A null remark becomes "" so the check below and changeOrder receive a non-null String.
        val remark = if (rawRemark.isNullOrEmpty()) "" else rawRemark
        //必须输入备注信息
        if (remark.isTextEmpty()) {
            CommonUtils.showShortToast("请输入备注")
            return
        }
        // The text warns that the waybill becomes sender-pays and a freight bill is pushed to the
        // sender; only the confirm button calls changeOrder.
        CommonDialog()
            .setContent("运单改签为寄付件，将推送运费账单给寄件人")
            .setBtnText("取消", "确定")
            .setConfirmClickListener {
                changeOrder(remark)
            }
            .show(supportFragmentManager)
    }

    private fun changeOrder(remark: String) {
        // Each confirmed submit sends a new request and observes its LiveData with this activity's
        // lifecycle.
        viewModel.changeOrder(code, remark)
            .observe(this, {
                val mLoadingDialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        mLoadingDialog?.dismiss()
                        // Codes 0 and 200 finish with RESULT_OK and no data, so the caller gets
                        // only the result code.
                        if (it?.data?.code == 0 || it?.data?.code == 200) {
                            it.data?.let { it ->
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        } else {
                            var msg = it?.data?.msgText
                            it.data?.code
                            val isSkip =
                                (it?.data?.code == 201 || it?.data?.code == 401 || it?.data?.code == 402)
                            // Codes 201, 401 and 402 are suppressed within 3000 ms of the shared
                            // time; stored 5,000 ms and now 9,000 ms gives 4,000, so the toast
                            // shows and the time moves to 9,000.
                            if (isSkip && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)) {
                                return@observe
                            }
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(this, msg)
                        }
                    }
                    Status.LOADING -> {
                        // Skipped once the activity is finishing or destroyed.
                        if (!isFinishing && !isDestroyed) {
                            mLoadingDialog?.show()
                        }
                    }
                    Status.ERROR -> {
                        // Errors close the dialog without a message and the screen stays open.
                        mLoadingDialog?.setCanceledOnTouchOutside(true)
                        mLoadingDialog?.dismiss()
                    }
                }
            })
    }


    companion object {
        /**
         * Always starts for a result, passing the code under the literal key "CODE" that onCreate
         * reads.
         */
        fun start(context: Activity, code: String, requestCode: Int) {
            val intent = Intent(context, ScheduleWaybillChangeActivity::class.java)
            intent.putExtra("CODE", code)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
