/*
 * Asks apiService.driverNextStatus for the next status of the batch identified by batchNo.
 * Failures toast when showToast is true, and each BatchStatusResponse body is reparsed as a
 * BaseResult and passed to the 401 handler with repository's Context, while repo issues the call.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.order.bean.BatchStatusResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * batchNo is fixed at construction. repository and repo serve the separate Context and apiService
 * roles.
 */
open class DriverNextStatusRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val batchNo: String
) : RemoteRequestStrategy<BatchStatusResponse>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<BatchStatusResponse>) {

        val gson = Gson()
        // Every parsed result, null included, goes through the else branch to the handler. Fields
        // outside BaseResult are dropped.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<BatchStatusResponse>> {

        // batchNo is passed unchanged, and the service LiveData is returned directly.
        return repo.apiService.driverNextStatus(batchNo)
    }

}
