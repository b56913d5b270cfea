/*
 * Sends the driver's remove-waybill request for one order number and passes the reply to shared
 * error handling. createCall takes the call from repo.apiService, onResponse hands the reply to
 * LionUtil.handleResponseError401 with repository.context, and onFetchFailed shows the error as a
 * toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class DriverRemoveWaybillRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val orderNo: String
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {

        val gson = Gson()
        // The CommonResult body is written to JSON and read back as BaseResult, which keeps only
        // the fields BaseResult declares. The when has just an else branch, so each parsed result
        // goes to the handler.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {

        return repo.apiService.driverRemoveWaybill(orderNo)
    }

}
