/*
 * Binds an existing phone-and-password account to the three tokens this screen receives as intent
 * extras. start packs the tokens, and onCreate restores them through initData. The bind button
 * runs accountBind, which checks the inputs, MD5-hashes the password and calls
 * viewModel.wechatBindToAccount. The observed Resource<LoginResult> then drives the loading
 * dialog, completes login on success, or shows a toast. Toasts are throttled through a timestamp
 * shared in LionApp.LoginInvalidTipsTime.
 */
package com.ks.lion.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.re_common.user.LoginResult
import com.ks.lion.widgets.InputView
import com.ks.lion.widgets.XToolbar
import javax.inject.Inject

class AccountBindActivity : BaseActivity() {

    private lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory;

    /**
     * Stays empty when the extra is missing, for example when start was given null.
     */
    private var accessToken = ""
    private var openid = ""
    private var wechatUnionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_account_bind)
        // viewModelFactory is injected and must be set before this line runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java);

        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("")
        setTitle("绑定账号")
        initData()

        findViewById<InputView>(R.id.widget_username).configPhoneNumber()
        findViewById<InputView>(R.id.widget_password).configPassword()

        findViewById<Button>(R.id.btn_bind).setOnClickListener { accountBind() }

    }

    private fun initData() {
        accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN) ?: accessToken
        openid = intent.getStringExtra(EXTRA_OPENID) ?: openid
        wechatUnionid = intent.getStringExtra(EXTRA_WECHAT_UNIONID) ?: wechatUnionid
    }

    private fun accountBind() {
        // Focus is cleared before the values are read.
        findViewById<InputView>(R.id.widget_username).removeFocus()
        findViewById<InputView>(R.id.widget_password).removeFocus()

        val phoneNumber = findViewById<InputView>(R.id.widget_username).getValue()
        var password = findViewById<InputView>(R.id.widget_password).getValue()
        // `or` evaluates both sides; if either field is empty the user gets a toast and valid() is
        // never consulted.
        if ((phoneNumber.length == 0) or (password.length == 0)) {
            CommonUtils.showToast(this, "用户名或密码不能为空")
            return
        }
        if (findViewById<InputView>(R.id.widget_username).valid() && findViewById<InputView>(R.id.widget_password).valid()) {
            // Only the hash is sent, and the same hash is passed on to loginSuccess.
            password = CryptoUtil.encryptToMD5(password)
            val finalPassword = password
            // The observer is bound to this activity's lifecycle and reacts to every status the
            // LiveData emits.
            viewModel.wechatBindToAccount(phoneNumber, password, accessToken, openid, wechatUnionid).observe(this, Observer<Resource<LoginResult>> { resource ->
                val context = this
                val loadingDialog = this.loadingDialog
                if (resource?.status == Status.SUCCESS) {
                    loadingDialog?.dismiss()

                    // Codes 0 and 200 both count as success, and the inner data is handed to
                    // loginSuccess.
                    if (resource?.data?.code == 0 || resource?.data?.code == 200) {
                        resource?.data?.let {
                            viewModel.loginSuccess(this, it.data, finalPassword)
                        }
                    } else {
                        // For 401, 402 and 201, a tip shown less than 3000 ms ago suppresses this
                        // one. Example: last tip at 10000, 401 at 12000 gives 2000 < 3000, so
                        // nothing is shown; at 13500 it falls through. A null code matches !is Int
                        // and shows the generic failure toast. Any other Int falls through to the
                        // message toast.
                        when (resource?.data?.code) {
                            // repeated login-invalid tips are throttled to one per 3 seconds
                            401, 402, 201 -> {
                                if (System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                            !is Int -> {
                                CommonUtils.showToast(context, "绑定失败")
                                return@Observer
                            }
                        }

                        if (context != null) {
                            // Every message shown resets the throttle clock, so one other error
                            // can also silence a 401 arriving within 3 s.
                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, resource?.data?.msgText)
                        }
                    }
                } else if (resource?.status == Status.LOADING) {
                    if (context is Activity) {
                        // The dialog is shown only while the window is alive.
                        if (!context.isFinishing && !context.isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                } else if (resource?.status == Status.ERROR) {
                    // On error the dialog is only dismissed; no message is shown here.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }

            })


        }
    }

    companion object {
        /**
         * These keys are shared by start and initData.
         */
        private val EXTRA_ACCESS_TOKEN = "extra_access_token"
        private val EXTRA_OPENID = "extra_openid"
        private val EXTRA_WECHAT_UNIONID = "extra_wechat_unionid"

        fun start(context: Activity, accessToken: String?, openid: String?, wechatUnionid: String?) {
            val intent = Intent(context, AccountBindActivity::class.java)
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken)
            intent.putExtra(EXTRA_OPENID, openid)
            intent.putExtra(EXTRA_WECHAT_UNIONID, wechatUnionid)
            context.startActivity(intent)
        }
    }
}
