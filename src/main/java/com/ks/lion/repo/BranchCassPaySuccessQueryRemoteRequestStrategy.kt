/*
 * Queries the result of a payment described by a CassPayQueryRequest and types the reply as
 * PayQueryResult. Here strategyRepository plays the role that owner plays in the sibling
 * strategies: it supplies the context for the 401 handler. repository supplies apiService, and
 * failures toast only when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.request.CassPayQueryRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchCassPaySuccessQueryRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: CassPayQueryRequest
) : RemoteRequestStrategy<PayQueryResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PayQueryResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        // BaseResult keeps only the fields it declares, so any payment-specific fields in the JSON
        // are dropped from this view.
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The return type is inferred from apiService, so that method must return
     * LiveData<ApiResponse<PayQueryResult>> for this override to compile.
     */
    override fun createCall() = repository.apiService.branchCassPaySuccessQuery(req)

}
