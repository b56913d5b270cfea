package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.WaybillStatusResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class WaybillStatusRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val orderCode: String
) : RemoteRequestStrategy<WaybillStatusResult>(context) {
    /**
     * The error text is shown as it is, and only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<WaybillStatusResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    /**
     * Queries the status of the single waybill named by orderCode; an empty code is sent as is.
     */
    override fun createCall(): LiveData<ApiResponse<WaybillStatusResult>> =
        repository.apiService.waybillStatus(orderCode)
}
