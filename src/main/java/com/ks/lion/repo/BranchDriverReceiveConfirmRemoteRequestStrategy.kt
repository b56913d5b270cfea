/*
 * Sends the given ReceiveRequest to branchDriverReceiveConfirm and passes each CommonResult body
 * to the 401 check. repository issues the call, and strategyRepository only lends its context to
 * the check.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.ReceiveRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchDriverReceiveConfirmRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: ReceiveRequest
) : RemoteRequestStrategy<CommonResult>(context) {

    /**
     * Errors reach the user only as a toast, and only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        // Fields of CommonResult that BaseResult lacks are dropped by this round trip.
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    override fun createCall() = repository.apiService.branchDriverReceiveConfirm(req)

}
