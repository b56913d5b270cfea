/*
 * Submits a SignRequest to sign for an order and returns the OrderSignResponse call as LiveData.
 * Whatever body comes back is reparsed as a BaseResult for LionUtil's 401 check, and errors are
 * toasted only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Its reply type OrderSignResponse differs from the CommonResult returned by the reject
 * strategies, so observers receive a different payload.
 */
open class OrderSignRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: SignRequest
) : RemoteRequestStrategy<OrderSignResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<OrderSignResponse>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<OrderSignResponse>> {
        return repository.apiService.orderSign(body)
    }

}
