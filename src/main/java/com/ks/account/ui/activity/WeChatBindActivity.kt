/*
 * Drives binding a WeChat login to an account. A button starts the WeChat login, and the resulting
 * authorization code comes back as a local broadcast. The receiver is registered in onCreate and
 * removed in onDestroy, and it passes each code to wechatAuth. wechatAuth observes the view
 * model's auth result for the lifecycle of this activity. Success responses whose code is neither
 * 0 nor 200 go to wechatBindToAccount. Codes 201, 401 and 402 can also show the server message as
 * a toast, throttled by a timestamp kept on LionApplication.
 */
package com.ks.account.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.account.R
import com.ks.account.ui.activity.wxapi.WXEntryActivity
import com.ks.account.utils.WeChatApiUtil
import com.ks.account.viewmodel.LionLoginViewModel
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.re_common.CommonConstants
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.LoginResult
import kotlinx.android.synthetic.main.acc_activity_we_chat_bind.*
import javax.inject.Inject

class WeChatBindActivity : CommonBaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: LionLoginViewModel

    private var username: String? = null
    private var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.acc_activity_we_chat_bind)
        toolbar.init(this).setTitle("")
        viewModel = ViewModelProvider(this, viewModelFactory)[LionLoginViewModel::class.java]
        username = intent.getStringExtra(EXTRA_USERNAME)
        password = intent.getStringExtra(EXTRA_PASSWORD)
        btn_wechat_bind.setOnClickListener {
            // The login type is stored on WXEntryActivity before weChatLogin is called, so it is
            // already in place when the WeChat flow returns.
            WXEntryActivity.setLoginType(WXEntryActivity.TYPE_ACCOUNT_LOGIN)
            WeChatApiUtil.weChatLogin()
        }
        val intentFilter = IntentFilter(ACTION_WECHAT_BIND_RECEIVER)
        // The receiver is registered with LocalBroadcastManager, so only in-app broadcasts
        // carrying the ACTION_WECHAT_BIND_RECEIVER action reach mBroadcastReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, intentFilter)
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a code string are ignored. Every code that is received starts a
            // new wechatAuth request.
            intent?.getStringExtra(EXTRA_WECHAT_CODE)?.let { wechatAuth(it) }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from delivering codes into an
        // activity that is being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }

    private fun wechatAuth(code: String) {
        // The result is observed with this activity as lifecycle owner, so updates stop once the
        // activity is destroyed.
        viewModel.wechatAuth(code).observe(this, object : Observer<Resource<LoginResult>> {
            override fun onChanged(resource: Resource<LoginResult>) {
                when {
                    resource.status == Status.SUCCESS -> {
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                            resource.data?.data
                        } else {
                            resource.data?.msgText
                            resource.data?.code
                            wechatBindToAccount()
                            if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                                val now = System.currentTimeMillis()
                                // The last-shown time lives on LionApplication rather than on this
                                // activity, so it outlives this screen. For example, after a toast
                                // at 10000 ms, a toast at 12000 ms is skipped because 2000 is not
                                // over 3000. A toast at 13500 ms is shown and becomes the new
                                // mark.
                                if (now - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = now
                                    CommonUtils.showToast(this@WeChatBindActivity, resource.data?.msgText)
                                }
                            }
                        }
                    }
                    resource.status == Status.LOADING -> {
                    }
                    resource.status == Status.ERROR -> {
                    }
                }
            }
        })
    }

    override fun trackPageTitle(): String {
        return "绑定微信"
    }

    private fun wechatBindToAccount() {
    }

    companion object {

        /**
         * Both names are prefixed with the application id, which keeps the action and the extra
         * key specific to this app.
         */
        val ACTION_WECHAT_BIND_RECEIVER = CommonConstants.APPLICATION_ID + ".WeChatBindActivity.ACTION_WECHAT_BIND_RECEIVER"
        val EXTRA_WECHAT_CODE = CommonConstants.APPLICATION_ID + ".WeChatBindActivity.EXTRA_WECHAT_CODE"

        private val EXTRA_USERNAME = "EXTRA_USERNAME"
        private val EXTRA_PASSWORD = "EXTRA_PASSWORD"

        fun start(context: Context, username: String?, password: String?) {
            val intent = Intent(context, WeChatBindActivity::class.java)
            intent.putExtra(EXTRA_USERNAME, username)
            intent.putExtra(EXTRA_PASSWORD, password)
            context.startActivity(intent)
        }
    }
}
