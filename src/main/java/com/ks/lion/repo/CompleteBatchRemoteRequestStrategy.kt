/*
 * Completes a batch by sending a ScanCompleteRequest to apiService.completeBatch through the
 * RemoteRequestStrategy hooks. The request is fixed per instance, failures toast only with
 * showToast set, and each CommonResult body is reduced to a BaseResult so LionUtil can handle a
 * 401.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * @描述 批次完成请求
 */
open class CompleteBatchRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                            context: Context,
                            private val repo: Repository,
                            private val body: ScanCompleteRequest): RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // body goes to the service unchanged, and its LiveData is returned directly.
        return repo.apiService.completeBatch(body)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // No retry or other failure handling happens here, only the optional toast.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * A null body reaches the handler as null after the round trip, and the Context comes from
     * repo.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
