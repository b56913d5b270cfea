/*
 * Requests orderList for one batchNo and yields an OrderListResponse; responses are re-read
 * through Gson as a BaseResult and passed with strategyRepo's context to the 401 handler, and
 * failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.order.bean.OrderListResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class WaybillOrdersRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val batchNo: String
) : RemoteRequestStrategy<OrderListResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            // When showToast is false, this class does not report the failure.
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<OrderListResponse>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<OrderListResponse>> =
        repository.apiService.orderList(batchNo)
}
