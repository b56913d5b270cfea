/*
 * Retrofit interface for one GET request to an absolute URL. Each argument becomes a query
 * parameter, and the first three have defaults.
 */
package com.ks.re_common.repo

import com.ks.re_common.base.CommonResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TrackRepoApiService {

    /**
     * When vals is null, Retrofit leaves the val parameter out of the request.
     */
    @GET("https://apm-log.example/logstores/apm-test/track")
    fun track(@Query("APIVersion") apiVersion: String = "0.6.0",
              @Query("app") app: String = "YOUR_APP_ID",
              @Query("__topic__") topic: String = "CUSTOM_EVENT",
              @Query("eid") eid: String,
              @Query("uid") uid: String,
              @Query("logsPath") logsPath: String,
              @Query("val") vals: String?,
    ): Call<CommonResult>

}
