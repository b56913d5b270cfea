/*
 * Accepts an order for a branch driver by sending its orderNo to branchDriverAcceptOrder, and
 * expects a CommonResult. The order number is fixed at construction and sent unchanged, so an
 * empty string is not rejected here. Replies pass through the 401 handler with
 * strategyRepository's context, and failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchDriverAcceptOrderRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val orderNo: String,
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The inferred return type must be LiveData<ApiResponse<CommonResult>> for the override to
     * compile.
     */
    override fun createCall() = repository.apiService.branchDriverAcceptOrder(orderNo)

}
