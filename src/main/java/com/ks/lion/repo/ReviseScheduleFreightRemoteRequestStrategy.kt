/*
 * Sends a ScheduleReviseFreightRequest to reviseScheduleFreight and expects a CommonResult; like
 * the other strategies in this package, it passes each response body to the 401 handler and shows
 * failures as toasts only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.request.ScheduleReviseFreightRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * repository is read only for its context and outer only for apiService; a caller may pass the
 * same Repository for both.
 */
open class ReviseScheduleFreightRemoteRequestStrategy constructor(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val request: ScheduleReviseFreightRequest
) :
    RemoteRequestStrategy<CommonResult>(
        context
    ) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> =
        outer.apiService.reviseScheduleFreight(request)
}
