/*
 * Lets a driver withdraw part of their balance to WeChat. The screen loads the driver profile to
 * show the withdrawable balance and nickname, and checks the typed amount against that balance and
 * a two-decimal rule. After a confirmation dialog it posts the withdrawal in cents. currentBalance
 * links the profile observer to the confirm button, so validation uses whatever balance the last
 * successful load set. On success it opens WithdrawResultActivity for a result, and it finishes
 * when that screen returns its code.
 */
package com.ks.lion.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.toCent
import com.ks.lion.toYuan
import com.ks.lion.utils.DialogUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

class WithdrawActivity : BaseActivity() , AutoLoginListener {

    companion object {
        const val REQUEST_CODE = 4
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: PaymentViewModel

    /**
     * The withdrawable balance in yuan. It stays 0 until a profile load succeeds, so until then
     * every amount fails the range check, because 0.3 is above 0.
     */
    var currentBalance = 0f;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_withdraw)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)

        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("提现")
        // Text that still fails to parse, such as 1.2.3, becomes null in toFloatOrNull and is
        // rejected below.
        SystemUtils.limitKeyboardInput(findViewById<EditText>(R.id.edt_amount), "0123456789.")

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val edtAmount = findViewById<EditText>(R.id.edt_amount)
            val amount = edtAmount.text.toString().let {
                if (TextUtils.isEmpty(it)) {
                    CommonUtils.showToast(this@WithdrawActivity, "金额不能为空")
                    return@setOnClickListener
                }
                it.toFloatOrNull()
            }
            // Example: with a balance of 10.00, the input 5.125 passes the range test, but
            // validAmount gives 5125 % 10 = 5, so it is rejected. The input 0.29 fails the
            // minimum.
            if (amount == null || amount > currentBalance || amount < 0.3
                || !validAmount(amount)
            ) {
                CommonUtils.showToast(this@WithdrawActivity, "金额需大于等于0.3小于等于当前余额且小数位不超过2位")
                return@setOnClickListener
            }
            DialogUtil.showCommon(
                this@WithdrawActivity,
                "确认提现？"
            ) {
                withdraw(amount)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart refreshes the balance each time the screen becomes visible, including
        // on return from the result screen.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // WithdrawResultActivity sets RESULT_CODE however it is left, so returning from a
        // successful withdrawal closes this screen as well.
        if (requestCode == REQUEST_CODE && resultCode == WithdrawResultActivity.RESULT_CODE) {
            finish()
        }
    }

    /**
     * AutoLoginListener callback. It reloads the profile the same way onStart does.
     */
    override fun update() {
        loadData()
    }

    private fun loadData() {
        //大库司机信息
        viewModel.branchDriverProfile().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        if (it.code == 0 || it.code == 200) {
                            //成功
                            currentBalance = it.data?.businessInfo?.let { it.balance.toYuan() }?.toFloat() ?: 0f
                            findViewById<TextView>(R.id.tv_current_balance).text = "*当前可提现金额" + it.data?.businessInfo?.let { it.balance.toYuan() } + "元"
                            findViewById<TextView>(R.id.tv_wechat_name).text = "微信昵称：" + viewModel.getLoginUserInfo()?.userInfo?.nickname
                        } else {
                            // For these codes, a toast is skipped if the timestamp kept on
                            // LionApplication is less than 3000 ms old. Every toast that is shown,
                            // for any failure code, records a new time.
                            if (it.code == 201 || it.code == 401 || it.code == 402) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                    return@Observer
                                }
                            }
                            if (this != null) {
                                LionApplication.LoginInvalidTipsTime.setLastShowLoginInvalidTime(System.currentTimeMillis())
                                CommonUtils.showToast(this, it.msgText)
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    if (this is Activity) {
                        val activity = this
                        if (!activity.isFinishing && !activity.isDestroyed) {
                        }
                    }
                }
                Status.ERROR -> {

                }
            }
        })
    }

    internal fun withdraw(amount: Float) {
        // The yuan amount is converted to cents with toCent, matching the Int amount that
        // wechatWithdraw takes.
        viewModel.wechatWithdraw(amount.toCent())
            .observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        it.data?.let {
                            if (it.code == 0 || it.code == 200) {
                                //成功
                                val intent =
                                    Intent(this@WithdrawActivity, WithdrawResultActivity::class.java)
                                startActivityForResult(intent, REQUEST_CODE)
                            } else {
                                if (it.code == 201 || it.code == 401 || it.code == 402) {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                        return@Observer
                                    }
                                }
                                if (this != null) {
                                    LionApplication.LoginInvalidTipsTime.setLastShowLoginInvalidTime(System.currentTimeMillis())
                                    CommonUtils.showToast(this, it.msgText)
                                }
                            }
                        }
                    }
                    Status.LOADING -> {
                        // The loading dialog is shown only while the activity is neither finishing
                        // nor destroyed, because Android cannot show a dialog on a closed window.
                        if (this is Activity) {
                            val activity = this
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                loadingDialog?.show()
                            }
                        }
                    }
                    Status.ERROR -> {
                        // On error the dialog is made cancelable by an outside touch and then
                        // dismissed. No message is shown.
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Multiplying by 1000 and rounding turns a third decimal digit into a nonzero last digit. For
     * example, 1.23 gives 1230 and passes, while 1.235 gives 1235 and fails. Rounding absorbs
     * small float error in the product.
     */
    internal fun validAmount(amount: Float): Boolean {
        val fenNum = Math.round(amount * 1000)
        //提现金额最多精确到分
        return fenNum % 10 == 0
    }
}
