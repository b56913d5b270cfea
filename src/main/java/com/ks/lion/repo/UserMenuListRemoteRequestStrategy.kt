/*
 * Sends a UserMenuRequest to userMenuList and expects a UserMenuListResult from the account
 * module's types; each body goes through a Gson round trip into BaseResult for the 401 handler,
 * and failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * strategyRepo is read only for its context, and repository only for apiService.
 */
open class UserMenuListRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val request: UserMenuRequest
) : RemoteRequestStrategy<UserMenuListResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<UserMenuListResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<UserMenuListResult>> =
        repository.apiService.userMenuList(request)
}
