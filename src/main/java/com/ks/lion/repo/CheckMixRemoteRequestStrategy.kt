/*
 * Sends a CheckMixBody to apiService.checkMix through the RemoteRequestStrategy hooks. Failures
 * surface as a toast when showToast is set, and every response body is converted field by field
 * into a BaseResult so LionUtil can react to a 401.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.CheckMixResult
import com.ks.lion.repo.data.body.CheckMixBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 checkMix 接口请求
 */
open class CheckMixRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                       context: Context,
                       private val repo: Repository,
                       private val req: CheckMixBody): RemoteRequestStrategy<CheckMixResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CheckMixResult>> {
        // req is passed straight through, and the LiveData the service returns is handed back
        // without transformation.
        return repo.apiService.checkMix(req)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // When showToast is false the error string is dropped here.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Only fields that BaseResult declares survive the JSON round trip. Extra CheckMixResult
     * fields are ignored by the handler.
     */
    override fun onResponse(response: ApiResponse<CheckMixResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
