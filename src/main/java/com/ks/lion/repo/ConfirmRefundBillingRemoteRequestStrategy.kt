/*
 * Confirms refund billing by sending a CreateRefundOrderBody to apiService.confirmRefundBilling.
 * Failures toast when showToast is true, and each CreateRefundResponse body is reduced to a
 * BaseResult for 401 handling with repository's Context, while repo issues the call.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.CreateRefundOrderBody
import com.ks.lion.ui.billing.data.CreateRefundResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * req is nullable and is stored as given. repository and repo play the separate Context and
 * apiService roles.
 */
open class ConfirmRefundBillingRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val req: CreateRefundOrderBody?
) : RemoteRequestStrategy<CreateRefundResponse>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CreateRefundResponse>) {

        val gson = Gson()
        // The single else branch means every result takes the same path. Only BaseResult's fields
        // survive the round trip.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CreateRefundResponse>> {

        // A null req is passed to the service unchanged.
        return repo.apiService.confirmRefundBilling(req)
    }

}
