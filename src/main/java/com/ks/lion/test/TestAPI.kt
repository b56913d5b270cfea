/*
 * Wraps two HTTP calls to HttpConstants.HOST through Retrofit: an OAuth token login and a logout.
 * TestAPIInterface declares the requests and API is its generated implementation. The public
 * functions return Observables that run on the io scheduler and deliver on the Android main
 * thread, and nothing is sent until a caller subscribes.
 */
package com.ks.lion.test

import com.ks.common.utils.CryptoUtil
import com.ks.lion.http.ApiResponse
import com.ks.lion.http.RetrofitHelper
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.LoginResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

object TestAPI {

    /**
     * Built once, when the object is first accessed, so every call shares this service instance.
     */
    private val API = RetrofitHelper.getRetrofit(HttpConstants.HOST)
        .create(TestAPIInterface::class.java)

    interface TestAPIInterface {
        @Headers(
            "Content-Type: application/json",
            "Client: BUS_DRIVER",
            "Platform: WHOLION_MICHIGAN"
        )
        // All credentials travel as query parameters; Retrofit leaves null arguments out of the
        // URL, while scope defaults to all.
        @POST("/user/oauth/token")
        fun login(
            @Query("grant_type") grant_type: String,
            @Query("username") username: String? = null,
            @Query("password") password: String? = null,
            @Query("mobile") mobile: String? = null,
            @Query("smsCode") smsCode: String? = null,
            @Query("appId") appId: String? = null,
            @Query("code") code: String? = null,
            @Query("scope") scope: String? = "all"
        ): Observable<ApiResponse<LoginResult>>

        @Headers("Client: BUS_DRIVER", "Platform: WHOLION_MICHIGAN")
        @POST("/mic/logout")
        fun logout(): Observable<ApiResponse<CommonResult>>
    }

    /**
     * Uses the password grant with a fixed account, and the password goes through
     * CryptoUtil.encryptToMD5 before it is sent.
     */
    fun login() =
        API.login(
            "password",
            username = "13800000000",
            password = CryptoUtil.encryptToMD5("PASSWORD_PLACEHOLDER")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun logout() = API.logout()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
