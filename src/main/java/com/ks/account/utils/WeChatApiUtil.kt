/*
 * Keeps one process-wide WeChat SDK handle: registerToWx creates and registers it and re-registers
 * it whenever the local refresh broadcast arrives, and weChatLogin sends an authorization request
 * through it. registerToWx must run first; until then getApi returns null and weChatLogin shows
 * the not-installed toast.
 */
package com.ks.account.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ks.common.utils.CommonUtils
import com.ks.re_common.CommonConstants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.security.SecureRandom

class WeChatApiUtil {
    companion object{
        var wxApi: IWXAPI? = null
        fun registerToWx(app: Application){
            val appId = CommonConstants.WECHAT_APPID
            wxApi = WXAPIFactory.createWXAPI(app, appId, true)
            wxApi?.registerApp(appId)

            // 收到微信刷新广播时重新注册
            LocalBroadcastManager.getInstance(app)
                .registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        wxApi?.registerApp(appId)
                    }

                }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
        fun getApi(): IWXAPI? {
            return wxApi
        }
        fun weChatLogin() {
            // A null handle takes the same toast branch as a device without WeChat.
            if (wxApi != null && wxApi!!.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The state is a random 64-bit value in hex: nextLong 255 gives "wechat_sdk_ff",
                // and negative values print as 16 hex digits.
                req.state = "wechat_sdk_" + java.lang.Long.toHexString(SecureRandom().nextLong())
                wxApi?.sendReq(req)
            } else {
                CommonUtils.showShortToast("您还未安装微信客户端")
            }
        }
    }
}
