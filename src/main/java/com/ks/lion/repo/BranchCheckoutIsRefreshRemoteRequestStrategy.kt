/*
 * Asks branchCheckoutIsRefresh whether the payment QR code identified by code needs refreshing,
 * typing the reply as PayQRCodeRefresh. The code string is captured once and sent unchanged, so an
 * empty string still reaches the API. Replies feed the 401 check via strategyRepository.context,
 * and errors toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQRCodeRefresh
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchCheckoutIsRefreshRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val code: String
) : RemoteRequestStrategy<PayQRCodeRefresh>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PayQRCodeRefresh>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The inferred return type must be LiveData<ApiResponse<PayQRCodeRefresh>> for this override
     * to compile.
     */
    override fun createCall() = repository.apiService.branchCheckoutIsRefresh(code)

}
