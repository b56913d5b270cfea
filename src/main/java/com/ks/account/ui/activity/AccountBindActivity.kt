/*
 * Links a WeChat login to an existing account using a username and password. start packs the
 * access token, openid and unionid into intent extras. onCreate reads them back through initData
 * and sets up the two input widgets. The bind button runs accountBind, which checks the inputs,
 * hashes the password and calls wechatBindToAccount. It then watches the returned LiveData to show
 * a loading dialog, finish the login, or show the server message.
 */
package com.ks.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.account.R
import com.ks.account.ui.widget.AccountInputView
import com.ks.account.viewmodel.LionLoginViewModel
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.CryptoUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.CommonToolbar
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

class AccountBindActivity : CommonBaseActivity() {
    /**
     * onCreate reads this to build the view model, so it must be injected before that line runs;
     * reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: LionLoginViewModel

    /**
     * Each of these falls back to an empty string when its extra is missing, so the bind request
     * never gets null.
     */
    private var accessToken: String = ""
    private var openid: String = ""
    private var wechatUnionid: String = ""

    companion object {
        private const val EXTRA_ACCESS_TOKEN = "extra_access_token"
        private const val EXTRA_OPENID = "extra_openid"
        private const val EXTRA_WECHAT_UNIONID = "extra_wechat_unionid"

        /**
         * Null arguments are stored as null extras, and initData later turns them into empty
         * strings.
         */
        fun start(context: Activity, accessToken: String?, openid: String?, wechatUnionid: String?) {
            val intent = Intent(context, AccountBindActivity::class.java)
            intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken)
            intent.putExtra(EXTRA_OPENID, openid)
            intent.putExtra(EXTRA_WECHAT_UNIONID, wechatUnionid)
            context.startActivity(intent)
        }
    }

    //页面名称
    override fun trackPageTitle(): String {
        return "绑定账号"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.acc_activity_account_bind)

        // Scoped to this activity, so the same view model instance is returned again after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LionLoginViewModel::class.java)
        findViewById<CommonToolbar>(R.id.toolbar).init(this).setTitle("")

        // Runs before the bind listener is set, so accountBind always sees the values from the
        // intent.
        initData()
        findViewById<AccountInputView>(R.id.widget_username).configPhoneNumber()
        findViewById<AccountInputView>(R.id.widget_password).configPassword()

        //绑定账号
        findViewById<Button>(R.id.btn_bind).setOnClickListener {
            accountBind()
        }
    }

    private fun initData() {
        accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN) ?: ""
        openid = intent.getStringExtra(EXTRA_OPENID) ?: ""
        wechatUnionid = intent.getStringExtra(EXTRA_WECHAT_UNIONID) ?: ""
    }

    //绑定账号
    private fun accountBind() {
        findViewById<AccountInputView>(R.id.widget_username).removeFocus()
        findViewById<AccountInputView>(R.id.widget_password).removeFocus()
        val username: String = findViewById<AccountInputView>(R.id.widget_username).value
        var pwd: String = findViewById<AccountInputView>(R.id.widget_password).value
        // The empty check runs before valid(). A blank field gets this toast, while a failed
        // valid() ends the method without a toast of its own.
        if (username.isEmpty() || pwd.isEmpty()) {
            CommonUtils.showToast(this, "用户名或密码不能为空")
            return
        }
        if (!findViewById<AccountInputView>(R.id.widget_username).valid()) {
            return
        }
        if (!findViewById<AccountInputView>(R.id.widget_password).valid()) {
            return
        }

        // The hashed value, not the typed text, is sent to wechatBindToAccount and later passed to
        // loginSuccess.
        pwd = CryptoUtil.encryptToMD5(pwd)
        // Each click starts a new request and adds a new observer tied to this activity's
        // lifecycle.
        viewModel.wechatBindToAccount(username, pwd, accessToken, openid, wechatUnionid).observe(this, Observer { resource ->
            when {
                Status.LOADING == resource.status -> {
                    if (this is Activity) {
                        // Showing a dialog on a finishing or destroyed activity can throw, so the
                        // loading dialog is only shown while the activity is alive.
                        if (!isFinishing && !isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                }

                Status.SUCCESS == resource.status -> {
                    loadingDialog?.dismiss()
                    // Codes 0 and 200 both count as success, and the inner data object is handed
                    // to loginSuccess.
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.let {
                            viewModel.loginSuccess(this, it.data, pwd)
                        }
                    } else {
                        // For codes 201, 401 and 402, a toast within 3000 ms of the last recorded
                        // time is dropped. For example, a last time of 10000 and a current time of
                        // 11500 gives 1500 < 3000, so the observer returns early. Any other
                        // failing code always shows a toast.
                        if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@Observer
                        }
                        // This timestamp lives on LionApplication and is updated for every failure
                        // toast shown here, so a toast for any code restarts the 3000 ms window.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, resource.data?.msgText)
                    }
                }
                Status.ERROR == resource.status -> {
                    // On error the dialog is made cancelable by an outside touch and then
                    // dismissed. This branch shows no message.
                    loadingDialog?.run {
                        this.setCanceledOnTouchOutside(true)
                        this.dismiss()
                    }
                }
            }
        })

    }

}
