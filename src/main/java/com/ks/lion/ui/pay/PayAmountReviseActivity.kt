/*
 * Lets the user change the amount to be collected on one waybill and submit it with a remark. The
 * waybill id comes from the launching intent. Two text watchers keep flags that enable submit only
 * when the amount is between 0.3 and 100000 and the remark is not blank. submit() converts the
 * amount to cents and sends it through PaymentViewModel. A success code posts
 * PayAmountReviseSuccessEvent, returns RESULT_OK and finishes; any other code shows the server
 * message.
 */
package com.ks.lion.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.ui.pay.event.PayAmountReviseSuccessEvent
import com.ks.lion.widgets.AmountInputFilter
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PayAmountReviseActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Assigned in onCreate from the injected factory, which must already be injected there or the
     * lateinit access throws.
     */
    lateinit var viewModel: PaymentViewModel
    /**
     * Replaced in onCreate by the intent extra, which can be null; submit() refuses both null and
     * empty before any request.
     */
    private var waybillId: String? = ""

    private lateinit var amountEdit: EditText
    private lateinit var remarkEdit: EditText
    private lateinit var remarkLengthText: TextView
    private lateinit var submitBtn: TextView
    private lateinit var editLine: View
    private lateinit var tipsText: TextView

    /**
     * Set by the amount watcher and read by the remark watcher, so whichever field changes last
     * decides the submit button.
     */
    private var isInputAmount: Boolean = false
    /**
     * True once the remark has any non-whitespace character.
     */
    private var isInputRemark: Boolean = false

    companion object {
        // 上级页面传参时相同 Key
        const val PARAMS = "PARAMS"

        // Opened for result with request code 1001
        fun start(context: Activity?, waybillId: String) {
            val intent = Intent(context, PayAmountReviseActivity::class.java)
            intent.putExtra(PARAMS, waybillId)
            context?.startActivityForResult(intent, 1001)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        SystemUtils.statusBarTransparent(window)
        setContentView(R.layout.activity_pay_amount_revise)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar)
            .init(this)
            .setTitle("修改代收金额")
        // Read before initEvent so submit() always sees the passed id.
        waybillId = intent.getStringExtra(PARAMS)
        // Views must be bound first, because initEvent's listeners touch every lateinit view.
        initView()
        initEvent()
    }

    private fun initEvent() {
        remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters including spaces, e.g. "ab " shows 3/50.
                remarkLengthText.text = "${s.toString().length}/50"
                // A remark of only spaces counts as not entered.
                isInputRemark = !s!!.isBlank()
                submitBtn.isEnabled = isInputRemark && isInputAmount
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        amountEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field hides the range tip instead of showing it as an error.
                if (TextUtils.isEmpty(s)) {
                    isInputAmount = false
                    submitBtn.isEnabled = false
                    tipsText.setVisibleOrInvisible(false)
                } else {
                    val tryPrice = amountEdit.text.toString().toDouble()
                    // Bounds in yuan, e.g. 0.29 is false and shows the tip, while 0.3 and 100000
                    // pass.
                    isInputAmount = tryPrice >= 0.3 && tryPrice <= 100000
                    submitBtn.isEnabled = isInputAmount && isInputRemark
                    tipsText.setVisibleOrInvisible(!isInputAmount)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        submitBtn.setOnClickListener { submit() }
        amountEdit.setOnFocusChangeListener { v, hasFocus ->
            editLine.setBackgroundResource(if (hasFocus) R.color.color_FF9000 else R.color.color_black_8)
        }
    }

    private fun submit() {
        // The amount is typed in yuan and sent as whole cents, e.g. "12.34" becomes 1234; the
        // product is rounded, as 19.99 * 100 is a little under 1999.
        val amountInCents = Math.round(amountEdit.text.toString().toDouble() * 100).toInt()
        if (TextUtils.isEmpty(waybillId)) {
            CommonUtils.showToast(this, "未获取到订单号")
            return
        }
        // Same bounds as the watcher, expressed in cents: 0.3 is 30 and 100000 is 10000000.
        if (amountInCents > 10000000 || amountInCents < 30) {
            CommonUtils.showToast(this, "代收金额必须在0.3到十万之间")
            return
        }
        // Trimming cannot empty it, since the watcher only enables submit for non-blank text.
        val remark = remarkEdit.text.toString().trim()

        viewModel.reviseAmount(waybillId ?: "", amountInCents, remark)
            .observe(this, Observer {
                val context = this
                // The base activity's dialog, possibly null, read fresh on each status update.
                val dialog = loadingDialog
                when {
                    it.status === Status.SUCCESS -> {
                        dialog?.let { dialog.dismiss() }
                        // Both 0 and 200 are treated as success.
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            if (it.data != null) {
                                CommonUtils.showToast(this, "修改成功")
                                EventBus.getDefault().post(PayAmountReviseSuccessEvent())
                                setResult(Activity.RESULT_OK)
                                finish()

                            }
                        } else {
                            // For these codes, a toast is skipped if any failure toast appeared
                            // within 3000 ms, e.g. a failure at t=0 hides a 401 at t=2000 but not
                            // at t=3500.
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                val current = System.currentTimeMillis()
                                if (current - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                            if (context != null) {
                                // Updated for every non-success code, so any failure toast starts
                                // a new 3000 ms quiet window for the throttled codes.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(context, it.data?.msgText)
                            }
                        }
                    }
                    it.status === Status.LOADING -> {
                        // Shows the dialog only while the activity is still alive, since a window
                        // cannot be attached to a finishing or destroyed activity.
                        if (context != null && context is Activity) {
                            if (!context.isFinishing && !context.isDestroyed) {
                                dialog?.show()
                            }
                        }
                    }
                    it.status === Status.ERROR -> {
                        // An error only closes the dialog; no message is shown, and the user may
                        // submit again.
                        dialog?.setCanceledOnTouchOutside(true)
                        dialog?.dismiss()
                    }
                }
            })
    }


    private fun initView() {
        amountEdit = findViewById(R.id.amount_edit)
        remarkEdit = findViewById(R.id.remark_edit)
        remarkLengthText = findViewById(R.id.remark_length_text)
        submitBtn = findViewById(R.id.submit_btn)
        editLine = findViewById(R.id.edit_line)
        tipsText = findViewById(R.id.tips_text)

        // Filters run in array order; LengthFilter caps the text at 10 characters.
        amountEdit.filters = arrayOf<InputFilter>(
            AmountInputFilter(amountEdit),
            InputFilter.LengthFilter(10)
        )
    }
}
