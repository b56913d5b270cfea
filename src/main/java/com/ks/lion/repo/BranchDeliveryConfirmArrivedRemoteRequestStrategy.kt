/*
 * Confirms arrival for a branch delivery by posting an ArrivalsRequest to
 * branchDeliveryConfirmArrived, and expects a CommonResult. The body is held from construction and
 * reused by every createCall. Each reply is re-read as a BaseResult for the 401 handler through
 * strategyRepository.context, and failures toast only if showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.ArrivalsRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchDeliveryConfirmArrivedRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: ArrivalsRequest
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
     * The body is sent as stored, so any change made to it before this call is included in the
     * request.
     */
    override fun createCall() = repository.apiService.branchDeliveryConfirmArrived(body)

}
