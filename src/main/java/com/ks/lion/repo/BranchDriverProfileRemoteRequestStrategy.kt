/*
 * Requests the driver profile for the user id stored in preferences and runs the 401 check on each
 * response. repository supplies the API service and preferences, while strategyRepository only
 * supplies the context for the check.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.DriverProfileResult

open class BranchDriverProfileRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<DriverProfileResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<DriverProfileResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        // This Gson round trip keeps only the fields whose JSON names match BaseResult. A null
        // body becomes "null" and reads back as null.
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The user id is read when the call is created, not when the strategy is built.
     */
    override fun createCall() = repository.apiService.branchDriverProfile(repository.prefs.getUserId())

}
