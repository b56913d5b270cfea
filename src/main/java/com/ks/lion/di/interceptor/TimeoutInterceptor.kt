/*
 * Sets connect and read timeouts to 8 seconds for requests whose URL contains one of three waybill
 * paths: end, driver sign or driver package. Every other request proceeds with the chain's
 * existing timeouts.
 */
package com.ks.lion.di.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.url().toString().contains("/mic/waybill/end") ||
            request.url().toString().contains("/mic/waybill/driver/sign") ||
            request.url().toString().contains("/mic/waybill/driver/package")
        ) {
            chain.withConnectTimeout(8, TimeUnit.SECONDS)
                .withReadTimeout(8, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            chain.proceed(request)
        }
    }
}
