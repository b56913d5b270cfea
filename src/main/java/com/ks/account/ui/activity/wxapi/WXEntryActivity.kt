/*
 * Receives WeChat SDK callbacks and forwards a successful authorization code by local broadcast to
 * whichever screen started the login. The API object from WeChatApiUtil parses the launching
 * intent and calls back onReq or onResp on this activity. The companion's loginType is shared,
 * process-wide state that picks the broadcast target, and it has to be set before the WeChat
 * request is sent. Denied or cancelled logins show a toast instead, and every response finishes
 * the activity.
 */
package com.ks.account.ui.activity.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.activity.WeChatBindActivity
import com.ks.account.utils.WeChatApiUtil
import com.ks.common.utils.CommonUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 微信回调Activity，处理微信授权登录结果并通过本地广播传递授权码
 **/
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WeChatApiUtil.getApi()
        // handleIntent returns false when the intent is not a WeChat callback, so the activity
        // closes at once rather than staying open blank.
        if (wxApi?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // 判断回调结果
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> { // 正常返回
                // resp cannot be null here, because a null resp yields a null errCode, which
                // matches no branch.
                when (resp!!.type) {
                    // 授权登录
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // Auth responses of type COMMAND_SENDAUTH are cast to SendAuth.Resp to
                        // read the one-time authorization code.
                        val code = (resp as SendAuth.Resp).code
                        // A loginType other than 0 or 1 sends no broadcast, but the activity still
                        // finishes below.
                        when (loginType) {
                            TYPE_EMPTY_LOGIN -> { // 空登录
                                val intent = Intent(LionLoginActivity.ACTION_LOGIN_RECEIVER)
                                intent.putExtra(LionLoginActivity.EXTRA_WECHAT_CODE, code)
                                // The broadcast reaches only receivers registered with
                                // LocalBroadcastManager in this process, so the login screen must
                                // still have its receiver registered.
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                            }

                            TYPE_ACCOUNT_LOGIN -> { // 账号登录，调微信账号绑定

                                val intent = Intent(WeChatBindActivity.ACTION_WECHAT_BIND_RECEIVER)
                                intent.putExtra(WeChatBindActivity.EXTRA_WECHAT_CODE, code)
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                            }
                        }
                    }
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> { // 拒绝授予权限
                CommonUtils.showToast(this, "已拒绝微信登录");
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> { // 用户取消
                CommonUtils.showToast(this, "微信登录已取消");
            }
        }
        // Runs for every outcome, including other error codes and non-auth response types.
        finish()
    }

    private fun loadAccessToken(code: String) {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(
                "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=YOUR_WECHAT_APP_ID&" +
                        "secret=YOUR_WECHAT_APP_SECRET&" +
                        "code=$code&grant_type=authorization_code"
            ).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("WXEntryActivity", e.message!!)
            }

            override fun onResponse(call: Call, response: Response) {
                val gson = Gson()
                val accessToken = gson.fromJson(response.body?.string(), AccessToken::class.java)
                Log.d("WXEntryActivity", "openid: ${accessToken.openid}")
                finish()
            }
        })
    }

    companion object {
        /** 空登录请求类型  */
        const val TYPE_EMPTY_LOGIN = 0

        /** 账号登录请求  */
        const val TYPE_ACCOUNT_LOGIN = 1

        /** 登录方式默认为空登录  */
        private var loginType = TYPE_EMPTY_LOGIN

        fun setLoginType(type: Int) {
            loginType = type
        }
    }
}
