/*
 * Submits a CollectOrderTookBody to apiService.collectOrderTook as a RemoteRequestStrategy. The
 * body is captured when the strategy is built. Errors toast only with showToast true, and each
 * response body becomes a BaseResult for the 401 handler with repo's Context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * @描述 集货单取货请求
 */
open class CollectOrderTookRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                               context: Context,
                               private val repo: Repository,
                               private val req: CollectOrderTookBody): RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // req is forwarded as is, and the call is the LiveData the service returns.
        return repo.apiService.collectOrderTook(req)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // When showToast is false, the failure message is discarded here.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Gson serialises the CommonResult and reparses it, so only fields shared with BaseResult
     * reach the handler.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
