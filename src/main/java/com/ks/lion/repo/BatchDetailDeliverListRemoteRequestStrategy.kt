/*
 * Posts a BatchDetailListRequest to batchDetailDeliverList and types the reply as
 * BatchDetailListResult, the same result type used by the receive-list strategy. The body object
 * is held from construction and reused on every createCall. Each reply goes through the 401 check
 * via owner's context, and errors toast only if showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListRequest
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BatchDetailDeliverListRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: BatchDetailListRequest
) : RemoteRequestStrategy<BatchDetailListResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BatchDetailListResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<BatchDetailListResult>> {
        // Passes the stored body untouched, so any change made to it before this runs is what gets
        // sent.
        return repository.apiService.batchDetailDeliverList(body)
    }
}
