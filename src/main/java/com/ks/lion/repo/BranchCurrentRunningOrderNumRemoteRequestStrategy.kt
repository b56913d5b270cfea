/*
 * Fetches the current running order count through the argument-free branchCurrentRunningOrderNum
 * call and types the reply as RunningOrderNum. Replies are re-read as BaseResult so the 401
 * handler can check them through strategyRepository's context. Failures show a toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.RunningOrderNum
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchCurrentRunningOrderNumRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<RunningOrderNum>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<RunningOrderNum>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The override's type comes from apiService's method and must be
     * LiveData<ApiResponse<RunningOrderNum>>.
     */
    override fun createCall() = repository.apiService.branchCurrentRunningOrderNum()

}
