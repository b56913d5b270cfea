/*
 * Gives requests whose URL contains one of three waybill paths 8-second connect and read timeouts
 * for that call only; all other requests proceed with the client's configured timeouts.
 */
package com.ks.re_common.http.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val url= originRequest.url.toString()
        return if(url.contains("/mic/waybill/end") || url.contains("/mic/waybill/driver/sign")
            || url.contains("/mic/waybill/driver/package")){
            chain.withConnectTimeout(8,TimeUnit.SECONDS).withReadTimeout(8,TimeUnit.SECONDS)
                .proceed(originRequest)
        }else chain.proceed(originRequest)

    }
}
