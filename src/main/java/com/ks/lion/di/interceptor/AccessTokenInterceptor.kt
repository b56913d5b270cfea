/*
 * Reads the JSON of each 200 response. When the envelope code counts as success, the data from the
 * WeChat bind, WeChat OAuth and login-check endpoints is passed to LionUtil.saveToken with the
 * shared preference storage. Reading the body consumes it, so the 200 response is rebuilt with the
 * same text and content type and callers can still read it. Responses with status 300 or above are
 * only logged through Timber and returned unchanged.
 */
package com.ks.lion.di.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.ks.lion.repo.HttpConstants
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.SafeData
import com.ks.lion.repo.data.user.LoginInfoResult
import com.ks.lion.repo.data.user.LoginResult
import com.ks.lion.repo.data.user.WechatAuth
import com.ks.lion.repo.data.user.WechatBindResult
import com.ks.lion.utils.LionUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

class AccessTokenInterceptor constructor(private val preferenceStorage: SharedPreferenceStorage? = null) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This fallback body has code -1. It replaces the original only when a 200 response has no
        // body.
        var mResponseString = "{\"code\": -1, \"message\": \"\u672a\u77e5\u9519\u8bef\"}"
        val request = chain.request()
        // The request is sent unchanged. Everything below only inspects the server's answer.
        val response = chain.proceed(request)
        if (response.code() == 200) {
            var responseString: String? = null
            if (response.body() != null) {
                // string() reads and closes the body, so it cannot be read twice; that is why the
                // response is rebuilt further down.
                responseString = response.body()?.string()
            }
            try {
                try {
                    // Only the common envelope is parsed to check the code. Codes 0, 200 and 5014
                    // count as success; any other code skips token saving, but the body is still
                    // passed on.
                    val result = Gson().fromJson(responseString, SafeData::class.java)
                    if (result.code == 0 || result.code == 200 || result.code == 5014) {
                        // Endpoints are matched as substrings of the full URL against
                        // HttpConstants.HOST plus a path, so a query string after the path still
                        // matches. The checks are independent of one another.
                        if (request.url().toString()
                                .contains(HttpConstants.HOST + "/user/oauth/token")
                        ) {
                            val tokenData = Gson().fromJson(responseString, LoginResult::class.java)
                            tokenData?.let {
                                val loginInfoData = it.data
                            }
                        }
                        // For a bind result with non-null data, that data is saved through
                        // LionUtil.saveToken; the OAuth and login-check branches below follow the
                        // same pattern.
                        if (request.url().toString()
                                .contains(HttpConstants.HOST + "/mic/wechat/bind")
                        ) {
                            val wechatItem =
                                Gson().fromJson(responseString, WechatBindResult::class.java)
                            wechatItem?.let {
                                val wechatBind = it.data
                                wechatBind?.let {
                                    LionUtil.saveToken(preferenceStorage,it)
                                }

                            }
                        }
                        if (request.url().toString()
                                .contains(HttpConstants.HOST + "/mic/wechat_oauth")
                        ) {
                            val wechatItem =
                                Gson().fromJson(responseString, WechatAuth::class.java)
                            wechatItem?.let {
                                val wechat = it.data
                                wechat?.let {
                                    LionUtil.saveToken(preferenceStorage,it)
                                }

                            }
                        }
                        if (request.url().toString()
                                .contains(HttpConstants.HOST + "/mic/is_login")
                        ) {
                            val wechatItem =
                                Gson().fromJson(responseString, LoginInfoResult::class.java)
                            wechatItem?.let {
                                val loginInfo = it.data
                                loginInfo?.let {
                                    LionUtil.saveToken(preferenceStorage,it)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse or save failures are only printed. The response is still rebuilt from
                    // the text already read.
                    e.printStackTrace()
                }

            } catch (ex: Throwable) {
            }
            //响应体为空时返回未知错误
            val mMediaType = response.body()?.contentType()
            responseString?.let {
                // Only a null body string keeps the code -1 fallback. An empty string is passed on
                // as it is.
                mResponseString =  responseString
            }

            // The saved content type is reused; it is null when the original body was absent.
            return response.newBuilder()
                .body(ResponseBody.create(mMediaType, mResponseString))
                .build()

        } else if (response.code() >= 300) {
            val url = request.url().toString()
            if (!TextUtils.isEmpty(url)) {
                Timber.d("request failure: " + response.code() + "," + url)
            }
        }
        return response
    }

}
