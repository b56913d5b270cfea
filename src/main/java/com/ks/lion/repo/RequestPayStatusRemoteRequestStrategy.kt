/*
 * Queries whether a freight payment succeeded by wrapping batchNo and orderNo in a PayQueryRequest
 * and calling outer.apiService.branchFreightPaySuccessQuery. Each response is re-read as
 * BaseResult for the 401 helper, using repository.context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.request.PayQueryRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class RequestPayStatusRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val batchNo: String,
    private val orderNo: String
) :
    RemoteRequestStrategy<PayQueryResult>(
        context
    ) {

    override fun onFetchFailed(context: Context, error: String) {
        // Toasts only when showToast is true.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PayQueryResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    /**
     * A new PayQueryRequest is built on each createCall, with batchNo first and orderNo second;
     * both are Strings, so swapped arguments would still compile.
     */
    override fun createCall(): LiveData<ApiResponse<PayQueryResult>> =
        outer.apiService.branchFreightPaySuccessQuery(PayQueryRequest(batchNo, orderNo))
}
