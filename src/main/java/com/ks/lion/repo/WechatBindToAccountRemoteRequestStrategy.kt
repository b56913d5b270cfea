package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.LoginResult

open class WechatBindToAccountRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: WechatBindRequest
) : RemoteRequestStrategy<LoginResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Even on success, the LoginResult is only inspected through its BaseResult fields for the 401
     * check.
     */
    override fun onResponse(response: ApiResponse<LoginResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    /**
     * The WechatBindRequest is sent as given; unlike WechatAuthRemoteRequestStrategy, this path supplies no
     * grant type itself.
     */
    override fun createCall(): LiveData<ApiResponse<LoginResult>> =
        repository.apiService.wechatBindToAccount(body)
}
