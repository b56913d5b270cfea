/*
 * Posts a CollectCompleteRequest to apiService.collectComplete as a RemoteRequestStrategy. The
 * request object is captured at construction, so each instance always sends the same body. Errors
 * toast only with showToast set, and responses are reduced to BaseResult for the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteRequest
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 集货完成请求
 */
open class CollectCompleteRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                              context: Context,
                              private val repo: Repository,
                              private val request: CollectCompleteRequest): RemoteRequestStrategy<CollectCompleteResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CollectCompleteResult>> {
        // The request is forwarded untouched, and the service's LiveData is returned as the call.
        return repo.apiService.collectComplete(request)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // This is the only failure handling here, and it is gated solely by showToast.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * The JSON round trip discards CollectCompleteResult fields that BaseResult lacks. The handler
     * runs with repo's Context.
     */
    override fun onResponse(response: ApiResponse<CollectCompleteResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
