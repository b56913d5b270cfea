/*
 * Drives the login screen, where a password login and a WeChat-code login both go through
 * LionLoginViewModel, and each is refused with a toast until the protocol toggle is selected. The
 * password path checks the two fields, hashes the password with MD5 and observes the returned
 * LiveData, showing or dismissing the base class loading dialog by status. The WeChat path starts
 * with the SDK login call, and the authorization code comes back as a local broadcast. The
 * receiver registered in onCreate passes that code to wechatAuth, and onDestroy unregisters it.
 * Failure tips for some codes are throttled through a timestamp shared on LionApplication.
 */
package com.ks.account.ui.activity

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

import com.ks.account.R
import com.ks.account.ui.activity.wxapi.WXEntryActivity
import com.ks.account.utils.WeChatApiUtil
import com.ks.account.viewmodel.LionLoginViewModel
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.re_common.HttpConstants
import com.ks.re_common.CommonConstants
import com.ks.re_common.VersionConstant
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.LionApplication
import com.ks.re_common.di.Injectable
import com.ks.re_common.ext.isProduction
import com.ks.re_common.user.LoginResult

import javax.inject.Inject

import kotlinx.android.synthetic.main.acc_activity_lion_login.*

class LionLoginActivity : CommonBaseActivity(), Injectable {

    companion object {

        /**
         * Request code passed to WebActivity for the protocol page; onActivityResult matches it to
         * tick the agreement toggle when the page returns RESULT_OK.
         */
        const val AGREE_PROTOCOL_REQUEST_CODE = 1001

        /**
         * Action and extra key are prefixed with the application id, so a sender of the WeChat
         * code must use these exact strings for the receiver to see it.
         */
        val ACTION_LOGIN_RECEIVER = CommonConstants.APPLICATION_ID + ".LoginActivity.ACTION_LOGIN_RECEIVER"
        val EXTRA_WECHAT_CODE = CommonConstants.APPLICATION_ID + ".LoginActivity.EXTRA_WECHAT_CODE"

        /**
         * With clearTask true, NEW_TASK plus CLEAR_TASK empties the task so the login screen
         * stands alone; with false it is pushed on the current stack.
         */
        fun start(context: Context, clearTask: Boolean) {
            val intent = Intent(context, LionLoginActivity::class.java)

            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: LionLoginViewModel

    // Read from the "extra_login_type" extra in onCreate, and 0 when the extra is absent.
    private var loginType = 0

    // Gets the broadcast carrying the WeChat authorization code; a null intent or a missing extra
    // is ignored, so no request starts without a code.
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val code = intent?.getStringExtra(
                    EXTRA_WECHAT_CODE
            )
            code?.let {
                wechatAuth(code)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.acc_activity_lion_login)
        loginType = intent.getIntExtra("extra_login_type", 0)

        // viewModelFactory must already be injected here, or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(LionLoginViewModel::class.java)

        tv_app_version.visibility = View.VISIBLE
        tv_app_version.text = "v" + VersionConstant.VERSION_NAME
        edt_username.configPhoneNumber()
        edt_password.configPassword(R.string.acc_hint_login_password)
        tv_forget_pwd.visibility = View.GONE
        val forgetPwdText = SpannableString("忘记密码?")
        val underlineSpan = UnderlineSpan()
        forgetPwdText.setSpan(underlineSpan, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_forget_pwd.text = forgetPwdText
        tv_forget_pwd.setOnClickListener {
        }
        // The agreement check comes first, as in login(); then the login type is set on
        // WXEntryActivity before the SDK request starts.
        iv_wechat_login.setOnClickListener {
            if (!btn_agree_protocol.isSelected) {
                CommonUtils.showToast(this, "先勾选平台服务协议")
                return@setOnClickListener
            }
            WXEntryActivity.setLoginType(WXEntryActivity.TYPE_EMPTY_LOGIN)
            WeChatApiUtil.weChatLogin()
        }
        btn_agree_protocol.setOnClickListener {
            btn_agree_protocol.isSelected = !btn_agree_protocol.isSelected
        }

        tv_protocol.setOnClickListener {//平台服务协议
            WebActivity.start(this, "平台服务协议", "file:///android_asset/protocol.html",
                    AGREE_PROTOCOL_REQUEST_CODE, true)
        }

        // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this
        // process reach wechatAuth.
        val filter = IntentFilter()
        filter.addAction(ACTION_LOGIN_RECEIVER)
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver, filter)

        ivBack.setOnClickListener { onBackPressed() }

        setDomainStr()
    }

    // Production builds leave domain_text as laid out; other builds show HttpConstants.FLAVOR and
    // open DomainSwitchActivity on tap.
    private fun setDomainStr() {
        if (isProduction()) {
            return
        }
        domain_text.text = HttpConstants.FLAVOR
        domain_text.setOnClickListener {
            DomainSwitchActivity.start(this)
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from starting wechatAuth on a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun trackPageTitle(): String {
        return "登录"
    }

    // Codes 0 and 200 count as success and hand the inner data to viewModel.loginSuccess, with
    // "wechat_login" in the slot where the password login passes the hash. Any other code opens
    // AccountBindActivity with the token, openid and unionid from the response.
    private fun wechatAuth(code: String) {
        viewModel.wechatAuth(code)
                .observe(this, Observer { resource: Resource<LoginResult> ->
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                            resource.data?.let {
                                viewModel.loginSuccess(this, it.data, "wechat_login")
                            }
                        } else {
                            val errorMessage = resource.data?.msgText
                            // A null code ends the observer here, before AccountBindActivity is
                            // started.
                            val errorCode = resource.data?.code ?: return@Observer
                            val loginResult = resource.data
                            AccountBindActivity.start(this,
                                    loginResult?.access_token,
                                    loginResult?.openid,
                                    loginResult?.wechat_unionid)

                            // For 201, 401 and 402 a tip shown under 3000 ms ago ends the
                            // observer; for example, a tip 2500 ms ago returns here.
                            if (resource.data?.code == 201
                                    || resource.data?.code == 401
                                    || resource.data?.code == 402) {
                                val time = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (time < 3 * 1000) {
                                    return@Observer
                                }
                            }
                        }
                    } else if (resource.status != Status.LOADING) {
                        if (resource.status == Status.ERROR) {
                        }
                    }
                })
    }

    // Public with a View parameter, the shape of an XML onClick handler. Checks run in order:
    // empty fields, then the agreement toggle, then field validity, each with its own toast. A
    // request is made only when all three pass.
    fun login(v: View) {
        edt_username.removeFocus()
        edt_password.removeFocus()
        val username: String = edt_username.value
        val password: String = edt_password.value

        if (username.isEmpty() || password.isEmpty()) {
            CommonUtils.showToast(this, "用户名或密码不能为空")
            return
        }

        if (!btn_agree_protocol.isSelected) {
            CommonUtils.showToast(this, "先勾选平台服务协议")
            return
        }

        if (edt_username.valid() && edt_password.valid()) {
            // Only the MD5 hash is sent, and the same hash is passed to loginSuccess on success.
            val newPassword = CryptoUtil.encryptToMD5(password)
            viewModel.login(username, newPassword)
                    .observe(this, Observer { resource: Resource<LoginResult> ->
                        if (resource.status == Status.SUCCESS) {
                            loadingDialog?.dismiss()
                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let {
                                    viewModel.loginSuccess(this, it.data, newPassword)
                                }
                            } else {
                                val errorMessage = resource.data?.msgText
                                val errorCode = resource.data?.code
                                // Codes 201, 401 and 402 share a 3000 ms throttle through
                                // lastShowLoginInvalidTime. If a tip was shown 1200 ms ago, the
                                // observer returns silently; otherwise the timestamp is refreshed
                                // and the server message is shown. Other failure codes always show
                                // the message and refresh the timestamp.
                                if (resource.data?.code == 402 || resource.data?.code == 401 || resource.data?.code == 201) {
                                    val time = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                    if (time < 3 * 1000) {
                                        return@Observer
                                    }
                                }
                                if (this != null) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(this@LionLoginActivity, resource.data?.msgText)
                                }
                            }
                        } else if (resource.status == Status.LOADING) {
                            // The dialog is shown only while the activity is alive, since showing
                            // a window on a finishing or destroyed activity can fail.
                            if (this is Activity) {
                                if (!this.isFinishing && !this.isDestroyed) {
                                    loadingDialog?.show()
                                }
                            }
                        } else if (resource.status == Status.ERROR) {
                            // On ERROR the dialog is made cancelable by an outside touch and then
                            // dismissed; no toast is shown for this status.
                            loadingDialog?.setCanceledOnTouchOutside(true)
                            loadingDialog?.dismiss()
                        }
                    })
        } else {
            CommonUtils.showToast(this, "请输入正确的用户名和密码")
        }
    }

    // Only RESULT_OK for the protocol request ticks the toggle; any other result leaves its
    // current state, so a box already ticked stays ticked.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AGREE_PROTOCOL_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                btn_agree_protocol.isSelected = true
            }
        }
    }

    private fun loginSuccess() {
    }

}
