package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.CommonConstants
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.LoginResult

/**
 * Exchanges an authorization code and appId for a LoginResult; the grant type is fixed to the
 * WeChat one.
 */
open class WechatAuthRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val code: String,
    private val appId: String
) : RemoteRequestStrategy<LoginResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<LoginResult>) {
        // The login result is not stored here; only a BaseResult copy reaches the 401 handler.
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    // Only grant type, app id and code are passed; the remaining login parameters keep their defaults.
    override fun createCall(): LiveData<ApiResponse<LoginResult>> =
        repository.apiService.login(
            CommonConstants.ParamsKey.GRANT_TYPE_WECHAT,
            appId = appId,
            code = code
        )
}
