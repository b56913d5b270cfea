/*
 * Runs the login screen, offering password login and WeChat login, both blocked until the protocol
 * agreement toggle (btn_agree_protocol.isSelected) is on; ProtocolActivity can also turn it on by
 * returning RESULT_OK for request 1001. Password login validates the input, hashes the password
 * with MD5, then observes viewModel.login, showing loadingDialog while loading and branching on
 * the result code. For WeChat, a tap calls WechatUtil.wxLogin, and the auth code arrives as a
 * local broadcast on ACTION_LOGIN_RECEIVER. That receiver is registered in onCreate and removed in
 * onDestroy. wechatAuth then either finishes the login through viewModel.loginSuccess or opens
 * AccountBindActivity.
 */
package com.ks.lion.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.isProduction
import com.ks.lion.repo.HttpConstants
import com.ks.lion.startPlainActivity
import com.ks.lion.startPlainActivityForResult
import com.ks.lion.ui.DomainSwitchActivity
import com.ks.lion.utils.WechatUtil
import com.ks.lion.widgets.InputView
import com.ks.lion.wxapi.WXEntryActivity

import kotlinx.android.synthetic.main.activity_login.*

import javax.inject.Inject

class LoginActivity : BaseActivity() {

    private lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Read from EXTRA_LOGIN_TYPE in onCreate; defaults to 0, equal to LOGIN_TYPE_BRANCH, when the
     * extra is absent.
     */
    private var loginType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("登录")

        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_login)
        loginType = intent.getIntExtra(EXTRA_LOGIN_TYPE, 0)
        // viewModelFactory must already be injected at this point, or reading the lateinit throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        tv_app_version.visibility = View.VISIBLE
        tv_app_version.text = "v1.55.0"

        edt_username.configPhoneNumber()
        edt_password.configPassword(R.string.hint_login_password)

        tv_forget_pwd.visibility = View.GONE
        val forgetPwdTitle = SpannableString("忘记密码?")
        // The underline spans the whole text, from index 0 to its length.
        forgetPwdTitle.setSpan(UnderlineSpan(), 0, forgetPwdTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_forget_pwd.text = forgetPwdTitle
        tv_forget_pwd.setOnClickListener {
            startPlainActivity(this, ForgetPasswordActivity::class.java)
        }
        iv_wechat_login.setOnClickListener {
            // Applies the same agreement check that login() applies before a password login.
            if (!btn_agree_protocol.isSelected) {
                CommonUtils.showToast(this, "先勾选平台服务协议")
                return@setOnClickListener
            }
            WXEntryActivity.setLoginType(0)
            WechatUtil.wxLogin(application as LionApp)
        }

        btn_agree_protocol.setOnClickListener {
            btn_agree_protocol.isSelected = !btn_agree_protocol.isSelected
        }
        tv_protocol.setOnClickListener {
            startPlainActivityForResult(this, ProtocolActivity::class.java, AGREE_PROTOCOL_REQUEST_CODE)
        }
        val intentFilter = IntentFilter(ACTION_LOGIN_RECEIVER)
        // The receiver stays registered until onDestroy, so a code broadcast is handled even while
        // this screen is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
        ivBack.setOnClickListener { onBackPressed() }
        setDomainStr()
    }

    private fun setDomainStr() {
        // In production builds the domain label keeps its layout value and gets no click handler
        // for switching domains.
        if (isProduction()) {
            return
        }
        domain_text.text = HttpConstants.FLAVOR
        domain_text.setOnClickListener {
            DomainSwitchActivity.start(this)
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing code extra is silently ignored.
            intent?.getStringExtra(EXTRA_WECHAT_CODE)?.let {
                wechatAuth(it)
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    private fun wechatAuth(code: String) {
        // Each call adds a new observer bound to this activity's lifecycle.
        viewModel.wechatAuth(code).observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                when (it.data?.code) {
                    // 0 and 200 both count as success; the fixed "wechat_login" tag goes in the
                    // slot that the password path fills with the MD5 hash.
                    0, 200 -> {
                        it.data?.run {
                            viewModel.loginSuccess(this@LoginActivity, this.data, "wechat_login")
                        }
                    }
                    else -> {
                        // Any other result code means the WeChat account is not bound yet
                        val result = it.data!!
                        // Passes the token, openid and unionid from the auth result so the bind
                        // screen can link the account.
                        AccountBindActivity.start(this,
                            result.access_token,
                            result.openid,
                            result.wechat_unionid
                        )
                    }
                }
            }

        })
    }

    fun login(v: View) {
        edt_username.removeFocus()
        edt_password.removeFocus()
        val username = edt_username.value
        var password = edt_password.value
        // The empty check comes before the agreement check, so empty fields produce their toast
        // first.
        if (username.isEmpty() || password.isEmpty()) {
            CommonUtils.showToast(this, "用户名或密码不能为空")
            return
        }

        if (!btn_agree_protocol.isSelected) {
            CommonUtils.showToast(this, "先勾选平台服务协议")
            return
        }
        if (edt_username.valid() && edt_password.valid()) {
            // Only the hash is sent, and the same hash is later passed to loginSuccess.
            password = CryptoUtil.encryptToMD5(password)
            viewModel.login(username, password).observe(this, Observer {
                // loadingDialog is re-read on every emission, and it may be null.
                val alertDialog = loadingDialog
                if (it.status == Status.SUCCESS) {
                    alertDialog?.dismiss()
                    when (it.data?.code) {
                        0, 200 -> {
                            it.data?.run {
                                viewModel.loginSuccess(this@LoginActivity, this.data, password)
                            }
                        }
                        201, 401, 402 -> {
                            // The timestamp is shared through LionApp.LoginInvalidTipsTime.
                            // Example: last tip at 10000 ms and now 12000 ms gives 2000 < 3000, so
                            // the tip is skipped and the timestamp is kept. At 13500 ms the
                            // difference is 3500, so the tip shows and the timestamp resets.
                            if (System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }

                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this@LoginActivity, it.data?.msgText)
                        }
                        else -> {
                            val msgText = it.data!!.msgText
                            // Stamping the time here means a 201, 401 or 402 result within the
                            // next 3000 ms shows no toast.
                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this@LoginActivity, msgText)
                        }
                    }
                } else if (it.status == Status.LOADING) {
                    // Showing a dialog on a finishing or destroyed activity would fail because its
                    // window is gone.
                    if (!this.isFinishing && !this.isDestroyed) {
                        alertDialog?.show()
                    }
                } else if (it.status == Status.ERROR) {
                    // On error the dialog is only dismissed; no message is shown from here.
                    alertDialog?.setCanceledOnTouchOutside(true)
                    alertDialog?.dismiss()
                }
            })
        } else {
            CommonUtils.showToast(this, "请输入正确的用户名和密码")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is only ever set here, never cleared, so returning without RESULT_OK leaves the
        // toggle as it was.
        if (requestCode == AGREE_PROTOCOL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            btn_agree_protocol.isSelected = true
        }
    }

    companion object {
        const val EXTRA_WECHAT_CODE = "com.ks.lion.LoginActivity.EXTRA_WECHAT_CODE"
        const val ACTION_LOGIN_RECEIVER = "com.ks.lion.LoginActivity.ACTION_LOGIN_RECEIVER"
        const val EXTRA_LOGIN_TYPE = "extra_login_type"
        const val LOGIN_TYPE_BRANCH = 0
        const val LOGIN_TYPE_TRUNK = 1
        const val LOGIN_TYPE_COLLECT = 2
        const val LOGIN_TYPE_SCHEDULING = 3
        const val AGREE_PROTOCOL_REQUEST_CODE = 1001
        /**
         * When clearTask is true, NEW_TASK together with CLEAR_TASK makes login the root of a
         * fresh task with the old back stack cleared. Otherwise the activity is pushed onto the
         * current stack.
         */
        fun start(context: Context, clearTask: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
