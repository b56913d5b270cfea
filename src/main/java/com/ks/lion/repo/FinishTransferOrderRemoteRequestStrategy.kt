/*
 * Finishes a transfer order by its number through repo.apiService.finishTransferOrder and types
 * the reply as CommonResult. The reply is parsed again as BaseResult and checked by
 * LionUtil.handleResponseError401 with repository.context. A failed fetch becomes a toast only
 * when showToast is true.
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

open class FinishTransferOrderRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val orderNo: String
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {

        val gson = Gson()
        // The when has no branch but else, so every parsed BaseResult reaches the handler. A
        // branch added above else would take matching results away from it.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {

        return repo.apiService.finishTransferOrder(orderNo)
    }

}
