/*
 * Captures tokens from login-related responses and passes all other responses on. For HTTP 200 it
 * reads the whole body as text and parses the common result code. For URLs containing any of three
 * paths under HttpConstants.HOST, it then parses the same text into the matching result type and
 * hands its data to UserInfoUtil.saveToken with the stored provider. Reading the body consumes it,
 * so on the 200 path the response is rebuilt from the captured text. Responses of 300 or above are
 * only logged.
 */
package com.ks.re_common.http.interceptor

import com.google.gson.Gson
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.CommonResultEntity
import com.ks.re_common.user.OldUserInfoResult
import com.ks.re_common.user.UserInfoUtil
import com.ks.re_common.user.WechatAuth
import com.ks.re_common.user.WechatBindResult
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class AccessTokenInterceptor(private val preferenceStorage: SharedPreferenceProvider?=null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        // The request is sent first; tokens can only be taken from the server's reply.
        val originResponse = chain.proceed(origin)
        when (originResponse.code) {
            HttpURLConnection.HTTP_OK -> {
                // string() reads the whole body into memory and closes it, so the original body
                // cannot be read again; the text is null when there is no body.
                val resultText: String? = originResponse.body?.string()
                try {
                    // Gson returns null for null or empty text, so the code access below throws
                    // and ends in the catch, leaving the fallback body.
                    val resultEntity = Gson().fromJson(resultText, CommonResultEntity::class.java)
                    // Only these three result codes lead to token capture; any other code gets
                    // only the rebuild in the finally block.
                    if (resultEntity.code == 0 || resultEntity.code == 200 || resultEntity.code == 5014) {
                        // Matching is a substring test on the full URL, so query strings or longer
                        // paths with this prefix also match; the three checks are independent, not
                        // exclusive.
                        if (origin.url.toString().contains(HttpConstants.HOST + "/mic/wechat/bind")) {
                            val wechatBind = Gson().fromJson(resultText, WechatBindResult::class.java)
                            wechatBind?.data?.let {
                                UserInfoUtil.saveToken(preferenceStorage,it)
                            }
                        }
                        if (origin.url.toString().contains(HttpConstants.HOST + "/mic/wechat_oauth")) {
                            val wechatAuth = Gson().fromJson(resultText, WechatAuth::class.java)
                            wechatAuth?.data?.let {
                                UserInfoUtil.saveToken(preferenceStorage,it)
                            }
                        }
                        if (origin.url.toString().contains(HttpConstants.HOST + "/mic/is_login")) {
                            val userInfoRes =
                                Gson().fromJson(resultText, OldUserInfoResult::class.java)
                            userInfoRes?.data?.let {
                                UserInfoUtil.saveToken(preferenceStorage,it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The body has been consumed, so it is rebuilt from the text read above
                    return originResponse.newBuilder()
                        .body((resultText ?: "{\"code\": -1, \"message\": \"未知错误\"}").toResponseBody(
                            originResponse.body?.contentType()
                        ))
                        .build()
                }
            }
            in 300..Int.MAX_VALUE -> {
                val url = origin.url.toString()
                // The URL is logged only when non-empty.
                if (url.isNotEmpty()) {
                    Timber.d("request failure: ${originResponse.code},$url")
                }
            }
        }
        return originResponse
    }
}
