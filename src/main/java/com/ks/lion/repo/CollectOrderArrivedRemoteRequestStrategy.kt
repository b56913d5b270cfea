/*
 * Calls apiService.collectOrderArrived, which takes no parameters, through the
 * RemoteRequestStrategy hooks. A failure is toasted when showToast is true, and each CommonResult
 * body is converted into a BaseResult and handed to the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * @描述 集货单到达请求
 */
open class CollectOrderArrivedRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                                  context: Context,
                                  private val repo: Repository): RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // No request data is held by this class, so every instance issues the same parameterless
        // call.
        return repo.apiService.collectOrderArrived()
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // The error string is shown as is when toasting is enabled.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * A null body becomes null after the round trip and is still passed to the handler.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
