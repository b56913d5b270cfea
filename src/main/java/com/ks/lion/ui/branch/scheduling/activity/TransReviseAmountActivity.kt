/*
 * Lets the user change the freight payment amount of the record whose code arrives in the
 * launching intent. onCreate creates the view model and the form layout, reads the code and
 * current amount, and shows the current amount in the form. Submit validates the remark and
 * amount, converts the amount to fen and sends it through the view model. The returned status
 * stream shows or dismisses the loading dialog. A success code finishes the activity with
 * RESULT_OK; other responses show the server message, throttled for login-invalid codes. Callers
 * open it through start and get the result under their request code.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel
import com.ks.lion.ui.branch.scheduling.widget.TransReviseAmountLayout
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import javax.inject.Inject

class TransReviseAmountActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * These views are looked up in onCreate and read only after that, from submit.
     */
    var freightReviseAmountLayout: TransReviseAmountLayout? = null
    lateinit var viewModel: TransPaymentViewModel
    var submitBtn: TextView? = null

    /**
     * Filled from the "CODE" extra and falls back to an empty string when it is missing; it is
     * sent unchanged with every submit.
     */
    var code = ""
    /**
     * Comes from the "CUR_AMOUNT" extra, 0 when absent, and is only shown in the form as the
     * original amount.
     */
    var curAmount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransPaymentViewModel::class.java)
        setContentView(R.layout.activity_trans_revise_amount)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("修改支付金额")
        freightReviseAmountLayout = findViewById(R.id.freight_revise_amount_layout)
        submitBtn = findViewById(R.id.submit_btn)

        freightReviseAmountLayout?.initView()
        freightReviseAmountLayout?.setReviseType("运费")

        code = intent.getStringExtra("CODE") ?: ""
        curAmount = intent.getIntExtra("CUR_AMOUNT", 0)
        freightReviseAmountLayout?.setOriginalAmount(curAmount)

        submitBtn?.setOnClickListener { submit() }
    }

    private fun submit() {
        val amount = freightReviseAmountLayout?.getAmount()
        val remark = freightReviseAmountLayout?.getRemark()
        // The remark is checked first, so when both fields are empty only the remark toast
        // appears.
        if (remark.isTextEmpty()) {
            CommonUtils.showShortToast("请输入备注")
            return
        }
        if (amount.isTextEmpty()) {
            CommonUtils.showShortToast("请输入金额")
            return
        }

        // The input is in yuan and is sent in fen. For example, "12.5" becomes 1250. The product
        // is rounded, as 19.99 * 100 is a little under 1999.
        val amountValue = amount?.toDoubleOrNull()
        // Text that is not a number, such as "abc", gets the same toast as an empty amount.
        if (amountValue == null) {
            CommonUtils.showShortToast("请输入金额")
            return
        }
        val reviseAmount = Math.round(amountValue * 100).toInt()
        // Each tap sends a new request and observes its own LiveData with this activity as owner.
        // An empty string stands in for a null remark.
        viewModel.reviseScheduleFreight(code, reviseAmount, remark ?: "").observe(this, Observer {
            val dialog = loadingDialog
            when (it.status) {
                Status.LOADING -> {
                    // The dialog is shown only while the activity is still alive, since LOADING
                    // can arrive while the activity is finishing.
                    if (!isFinishing && !isDestroyed) {
                        dialog?.show()
                    }
                }
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    // Both 0 and 200 count as success; any other code, or null data, falls through
                    // to the toast below.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        if (it.data != null) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        return@Observer
                    }

                    val errMsg = it.data?.msgText
                    val code = it.data?.code

                    // login invalid: show the tip at most once every 3 seconds
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402
                    ) {
                        // For codes 201, 401 and 402, a toast within 3000 ms of the last recorded
                        // one is skipped. For example, a 401 at 1.5 s after the previous toast
                        // shows nothing.
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                            return@Observer
                        }
                    }
                    // The shared timestamp is updated for every non-success toast, not only login
                    // ones, so any error toast also starts the 3-second window for a following
                    // login-invalid code.
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(
                        this@TransReviseAmountActivity,
                        it.data?.msgText
                    )
                }
                // On ERROR the dialog only closes, and no message is shown here.
                Status.ERROR -> {
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    companion object {
        /**
         * 修改支付金额页面
         * @param code 运费单号
         * @param curAmount 当前金额
         */
        fun start(context: Activity, code: String, curAmount: Int, requestCode: Int) {
            val intent = Intent(context, TransReviseAmountActivity::class.java)
            intent.putExtra("CODE", code)
            intent.putExtra("CUR_AMOUNT", curAmount)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
