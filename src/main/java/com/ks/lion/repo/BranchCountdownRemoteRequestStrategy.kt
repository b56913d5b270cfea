/*
 * Builds the argument-free branchCountdown call and types its reply as Countdown. Beyond the two
 * Repository references and the toast flag, no state is held. Each reply is re-read as a
 * BaseResult for the 401 handler via strategyRepository's context, and a failed fetch toasts only
 * if showToast was set.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.Countdown
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchCountdownRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<Countdown>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<Countdown>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The type is inferred from apiService.branchCountdown, which must yield
     * LiveData<ApiResponse<Countdown>>.
     */
    override fun createCall() = repository.apiService.branchCountdown()

}
