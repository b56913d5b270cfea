/*
 * Starts WeChat authorization and passes the returned code to the login view model. start packs
 * username and password as extras. onCreate reads them, builds LoginViewModel from the injected
 * factory, wires the button to set WXEntryActivity's login type and call WechatUtil.wxLogin, and
 * registers a local broadcast receiver. That receiver takes the code from
 * ACTION_WECHAT_BIND_RECEIVER broadcasts and calls wechatAuth, which observes the
 * Resource<LoginResult> the view model returns. The receiver stays registered from onCreate until
 * onDestroy, so it also handles codes that arrive while the screen is paused.
 */
package com.ks.lion.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.re_common.user.LoginResult
import com.ks.lion.utils.WechatUtil
import com.ks.lion.widgets.XToolbar
import com.ks.lion.wxapi.WXEntryActivity
import javax.inject.Inject

class WechatBindActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    /**
     * Null when start was given null or the extra is missing, since getStringExtra returns null
     * then.
     */
    private var username: String? = null
    private var password: String? = null

    companion object {
        /**
         * Public so the sender of the code broadcast and this receiver share the same action and
         * extra key.
         */
        const val ACTION_WECHAT_BIND_RECEIVER = "com.ks.lion.WechatBindActivity.ACTION_WECHAT_BIND_RECEIVER"
        const val EXTRA_WECHAT_CODE = "com.ks.lion.WechatBindActivity.EXTRA_WECHAT_CODE"

        private const val EXTRA_USERNAME = "EXTRA_USERNAME"
        private const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
        fun start(context: Context,
                  username: String?,
                  password: String?) {
            val intent = Intent(context, WechatBindActivity::class.java)
            intent.putExtra(EXTRA_USERNAME, username)
            intent.putExtra(EXTRA_PASSWORD, password)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_wechat_bind)
        val toolbar: XToolbar = findViewById(R.id.toolbar)
        toolbar.init(this).setTitle("")
        title = "绑定微信"

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LoginViewModel::class.java)
        username = intent.getStringExtra(EXTRA_USERNAME)
        password = intent.getStringExtra(EXTRA_PASSWORD)
        findViewById<Button>(R.id.btn_wechat_bind).setOnClickListener {     //微信授权
            // The login type is set before wxLogin is called.
            WXEntryActivity.setLoginType(1)
            WechatUtil.wxLogin(application as LionApp)
        }
        val intentFilter = IntentFilter(ACTION_WECHAT_BIND_RECEIVER)
        // LocalBroadcastManager only delivers broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, intentFilter)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this object already exists when onCreate
     * registers it. A null intent or a missing code extra is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra(EXTRA_WECHAT_CODE)?.let {
                wechatAuth(it)
            }
        }
    }

    private fun wechatAuth(code: String) {
        // Each received code adds a new observer tied to this activity's lifecycle.
        viewModel.wechatAuth(code)
            .observe(this, object : Observer<Resource<LoginResult>> {
                override fun onChanged(resource: Resource<LoginResult>) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            when {
                                // Only codes 0 and 200 count as success; null data gives a null
                                // code and falls to the else branch.
                                resource.data?.code == 0 ||
                                        resource.data?.code == 200 -> {
                                    val loginResult = resource.data as LoginResult?
                                    resource.data
                                }
                                else -> {
                                    resource.data?.msgText
                                    resource.data?.code
                                    wechatBindToAccount()
                                    // For 201, 401 and 402 the message toast is throttled by the
                                    // app-wide timestamp. For example, if the last toast was shown
                                    // at time t, a result at t+2500 ms shows nothing, while one at
                                    // t+3000 ms shows the toast and resets the timestamp.
                                    if (resource.data?.code == 201 ||
                                            resource.data?.code == 401 ||
                                            resource.data?.code == 402) {
                                        val diff = System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                        if(diff >= 3000) {
                                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                            CommonUtils.showToast(this@WechatBindActivity, resource.data?.msgText)
                                        }
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {

                        }
                        Status.LOADING -> {

                        }
                    }
                }
            })
    }

    private fun wechatBindToAccount() {

    }
}
