/*
 * Fetches order batch line data for an OrderBatchLineRequest from
 * outer.apiService.requestOrderBatchLine. Each response is re-read as BaseResult and checked for a
 * 401 with repository.context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.map.OrderBatchLineRequest
import com.ks.lion.ui.map.OrderBatchLineResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * order is an OrderBatchLineRequest object, not a String as in
 * RequestCallStatusRemoteRequestStrategy.
 */
open class RequestOrderBatchLineRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val order: OrderBatchLineRequest,
) :
    RemoteRequestStrategy<OrderBatchLineResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // Failures produce a toast only if showToast is true.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<OrderBatchLineResponse>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // Only the fields that BaseResult declares are kept from the body.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<OrderBatchLineResponse>> =
        outer.apiService.requestOrderBatchLine(order)
}
