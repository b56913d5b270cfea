/*
 * Requests batch counts for a status string through apiService.driverBatchCount. Failures toast
 * only with showToast true, and every OrderBatchResponse body is reparsed as a BaseResult and
 * passed to the 401 handler with repository's Context, while repo issues the call.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.order.bean.OrderBatchResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * status is fixed at construction, so one instance always queries the same status.
 */
open class DriverBatchCountRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val status: String
) : RemoteRequestStrategy<OrderBatchResponse>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<OrderBatchResponse>) {

        val gson = Gson()
        // Only BaseResult's fields survive the round trip. The single else branch forwards every
        // result, null included.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<OrderBatchResponse>> {

        // status is sent unchanged as the only argument.
        return repo.apiService.driverBatchCount(status)
    }

}
