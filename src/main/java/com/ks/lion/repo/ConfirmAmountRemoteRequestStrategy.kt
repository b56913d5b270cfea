/*
 * Sends a ConfirmAmountRequest to apiService.confirmAmount as a RemoteRequestStrategy. The bean is
 * captured at construction. An error is toasted when showToast is true, and each
 * ConfirmAmountResult body is turned into a BaseResult and passed to the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.ConfirmAmountRequest
import com.ks.lion.repo.data.ConfirmAmountResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 金额确认请求
 */
open class ConfirmAmountRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                            context: Context,
                            private val repo: Repository,
                            private val bean: ConfirmAmountRequest): RemoteRequestStrategy<ConfirmAmountResult>(context) {

    override fun createCall(): LiveData<ApiResponse<ConfirmAmountResult>> {
        // bean is forwarded untouched, and the returned LiveData is the request.
        return repo.apiService.confirmAmount(bean)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // The toast uses the Context given to this hook and the raw error string.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Only fields that BaseResult declares are kept when the ConfirmAmountResult body is reparsed.
     */
    override fun onResponse(response: ApiResponse<ConfirmAmountResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
