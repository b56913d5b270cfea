/*
 * Wraps a reviseAmount API call in a RemoteRequestStrategy: createCall sends the
 * ReviseAmountRequest through the apiService of one Repository, onResponse passes the body to the
 * shared 401 handler using the other Repository's context, and onFetchFailed shows an error toast
 * only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.ReviseAmountRequest
import com.ks.lion.repo.data.ReviseAmountResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class ReviseAmountRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val bean: ReviseAmountRequest
) : RemoteRequestStrategy<ReviseAmountResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // With showToast false, the failure is dropped here without any message.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<ReviseAmountResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // The JSON round trip keeps only the properties that BaseResult declares.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<ReviseAmountResult>> =
        outer.apiService.reviseAmount(bean)
}
