/*
 * Loads performance detail for one batchNo String from outer.apiService.requestPerformanceDetail.
 * repository.context backs the 401 check, and showToast controls failure toasts.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.achievements.data.PerformanceDetailResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Only batchNo is sent; the constructor's context is handed to RemoteRequestStrategy and not
 * stored.
 */
open class RequestPerformanceDetailRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val batchNo: String
) : RemoteRequestStrategy<PerformanceDetailResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PerformanceDetailResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // A null body comes back from Gson as a null BaseResult, which is passed on.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    /**
     * apiService is invoked each time createCall runs.
     */
    override fun createCall(): LiveData<ApiResponse<PerformanceDetailResult>> =
        outer.apiService.requestPerformanceDetail(batchNo)
}
