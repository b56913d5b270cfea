/*
 * Submits a SignRequest to branchDeliverySign and types the reply as CommonResult. The request is
 * captured at construction; the trailing comma after it in the parameter list is legal Kotlin.
 * Replies feed the shared 401 check through strategyRepository's context, and errors toast only
 * when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchDeliverySignRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: SignRequest,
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
     * Calling createCall again sends the same SignRequest object a second time.
     */
    override fun createCall() = repository.apiService.branchDeliverySign(req)

}
