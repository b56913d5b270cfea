/*
 * Confirms a cash payment by sending a ConfirmCashPayRequest to apiService.confirmCashPay.
 * Failures toast only when showToast is true, and each response body is converted to a BaseResult
 * and given to the 401 handler with repository's Context. The service itself comes from repo.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.request.ConfirmCashPayRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * repository provides only the Context for 401 handling, and repo provides the apiService. The two
 * may refer to the same instance.
 */
open class ConfirmCashPayRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val request: ConfirmCashPayRequest
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {

        val gson = Gson()
        // The when has only an else branch, so every parsed result, including null from a null
        // body, goes to the 401 handler.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {

        // request is passed through unchanged, and the service LiveData is returned as the call.
        return repo.apiService.confirmCashPay(request)
    }

}
