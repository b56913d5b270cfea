/*
 * Declares the account endpoints for Retrofit, one POST per method. Every result arrives as
 * LiveData wrapping an ApiResponse, so the Retrofit instance must be built with a call adapter
 * that produces LiveData.
 */
package com.ks.account.data.api

import androidx.lifecycle.LiveData

import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.vo.ApiResponse
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult
import com.ks.service.entity.account.JPushBindRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApiService {

    /**
     * The unionid is URL-encoded into the path, and the leading slash resolves from the host root
     * of the base URL.
     */
    @POST("/user/rider/{unionid}/detail")
    fun userProfile(@Path("unionid") unionid: String): LiveData<ApiResponse<DriverProfileResult>>

    @POST("/user/menu/list")
    fun userMenuList(@Body body: UserMenuRequest): LiveData<ApiResponse<UserMenuListResult>>

    /**
     * Every argument goes in the query string, and Retrofit leaves out any passed as null; scope
     * is sent as all unless the caller overrides it.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/oauth/token")
    fun login(@Query("grant_type") grant_type: String,
              @Query("username") username: String? = null,
              @Query("password") password: String? = null,
              @Query("mobile") mobile: String? = null,
              @Query("smsCode") smsCode: String? = null,
              @Query("appId") appId: String? = null, /*小程序appId*/
              @Query("code") code: String? = null, /*小程序code*/
              @Query("scope") scope: String? = "all"
    ): LiveData<ApiResponse<LoginResult>>

    @POST("/mic/push/bind")
    fun jPushBind(@Body req: JPushBindRequest): LiveData<ApiResponse<CommonResult>>

    /**
     * Yields a LoginResult, the same type login returns.
     */
    @POST("/user/app/wechat/login-bind")
    fun wechatBindToAccount(@Body body: WechatBindRequest): LiveData<ApiResponse<LoginResult>>
}
