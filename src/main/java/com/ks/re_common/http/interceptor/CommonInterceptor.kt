/*
 * Adds a fixed set of headers to every outgoing request. The Authorization value depends on the
 * URL: requests to the two OAuth and WeChat-bind paths use UserInfoUtil.generateAuthorization(),
 * and all others use a token authorization built from the provider's stored access token.
 */
package com.ks.re_common.http.interceptor

import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.user.UserInfoUtil
import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor(private val shareProvider: SharedPreferenceProvider? = null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val token = if(original.url.toString().contains("user/oauth")||original.url.toString().contains("user/app/wechat/bind")){
             UserInfoUtil.generateAuthorization()
        }else UserInfoUtil.generateTokenAuthorization(shareProvider?.accessToken)
        // addHeader appends, so a header already on the request is kept next to the new one.
        val requestBuilder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Platform", "WHOLION_MICHIGAN")
            .addHeader("User-Agent", UserInfoUtil.generateUserAgent(shareProvider?.getUserId()))
            .addHeader("Authorization", token)
            .addHeader("identity", "IDENTITY_RIDER")
            .addHeader(shareProvider?.tokenKey ?: "invalid",
                shareProvider?.accessToken ?: "invalid")
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
