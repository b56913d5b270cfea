/*
 * Rejects one order by its number, returning LiveData of CommonResult from the api service. On
 * response, the body is converted into a BaseResult and handed to LionUtil's 401 handler with
 * requestRepository's context. showToast controls whether a fetch error is toasted.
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

/**
 * Rejects by orderNo alone, unlike OrderRejectRemoteRequestStrategy which sends a full SignRequest.
 */
open class OrderRejectionRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val orderNo: String
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    /**
     * orderNo is sent as is; an empty or unknown number is not caught in this class.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.orderRejection(orderNo)
    }

}
