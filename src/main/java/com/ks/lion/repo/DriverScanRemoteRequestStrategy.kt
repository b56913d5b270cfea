/*
 * Submits a ScanCompleteRequest to repo.apiService.driverScan and types the reply as
 * DriverScanResult. onResponse reads that result as a BaseResult and passes it with
 * repository.context to LionUtil.handleResponseError401. onFetchFailed shows the error text as a
 * toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.DriverScanResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * The context parameter is not a property; it only goes to the RemoteRequestStrategy constructor.
 * repository is read only for context and repo only for apiService.
 */
open class DriverScanRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val body: ScanCompleteRequest
) : RemoteRequestStrategy<DriverScanResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<DriverScanResult>) {

        val gson = Gson()
        // DriverScanResult is turned into JSON and parsed as BaseResult, so fields that BaseResult
        // lacks are dropped before the handler runs.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<DriverScanResult>> {

        return repo.apiService.driverScan(body)
    }

}
