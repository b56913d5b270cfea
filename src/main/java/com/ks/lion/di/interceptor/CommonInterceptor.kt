/*
 * Adds a fixed set of headers to every outgoing request, then proceeds with the rebuilt request.
 * The user id, access token and token header name come from the optional preference storage.
 */
package com.ks.lion.di.interceptor

import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.utils.LionUtil
import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor  constructor(private val preferenceStorage: SharedPreferenceStorage? = null) :
    Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        val build = requestBuilder.addHeader("Content-Type", "application/json")
            .addHeader("Platform",  "WHOLION_MICHIGAN")
            .addHeader("User-Agent",  LionUtil.generateUserAgent(preferenceStorage?.userId))
            .addHeader(
                "Authorization", if (request.url().toString()
                        .contains("user/oauth") || request.url().toString()
                        .contains("user/app/wechat/bind")
                ) LionUtil.generateAuthorization() else LionUtil.generateTokenAuthorization(
                    preferenceStorage?.accessToken
                )
            )
            .addHeader("identity", "IDENTITY_RIDER")
            .addHeader(
                preferenceStorage?.tokenKey ?: "invalid",
                preferenceStorage?.accessToken ?: "invalid"
            )


        val newRequest = build.build()

        return chain.proceed(newRequest)
    }
}
