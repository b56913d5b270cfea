/*
 * Posts a BatchSignRequest to the batchSign endpoint and types the reply as OrderSignResponse. The
 * request body is fixed at construction and reused by every createCall. The reply body is re-read
 * as a BaseResult so that the 401 handler can inspect it through owner's context, and errors toast
 * only if showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.ui.branch.scheduling.data.request.BatchSignRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BatchSignRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: BatchSignRequest
) : RemoteRequestStrategy<OrderSignResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<OrderSignResponse>) {
        // Only the BaseResult view of the reply reaches the 401 handler; the typed
        // OrderSignResponse itself is not inspected here.
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<OrderSignResponse>> {
        return repository.apiService.batchSign(body)
    }
}
