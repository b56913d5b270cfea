/*
 * Pushes a batch of waybills by order number and expects a CommonResult back. The stored list is
 * wrapped in a new BatchPushBillRequest whenever createCall runs; an empty list is sent without
 * any check. Each reply passes through the 401 handler with owner's context, and failures toast
 * only if showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.request.BatchPushBillRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

import java.util.ArrayList

open class BatchPushWaybillRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val orderNos: ArrayList<String>
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // Wraps orderNos at call time, so the request carries whatever the list holds at that
        // moment.
        return repository.apiService.batchPushWaybill(BatchPushBillRequest(orderNos))
    }
}
