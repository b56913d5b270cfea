/*
 * Sends an order rejection through the api service and exposes the CommonResult call as LiveData.
 * A returned body is re-read as a BaseResult so LionUtil can handle a 401 using
 * requestRepository's context. A failed fetch shows the error as a toast only when showToast is
 * true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * Posts a SignRequest to orderReject, the same body type OrderSignRemoteRequestStrategy sends to orderSign.
 */
open class OrderRejectRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: SignRequest
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Only the BaseResult fields of the CommonResult survive the JSON round trip, and BaseResult
     * is the type the 401 helper takes.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.orderReject(body)
    }

}
