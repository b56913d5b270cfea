/*
 * Creates refund billing by sending a CreateRefundOrderBody to apiService.createRefundBilling. It
 * takes the same body and response types as the confirm variant. Errors toast only when showToast
 * is true, and each response body becomes a BaseResult for the 401 handler.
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
 * repository supplies only the Context for 401 handling, and repo supplies the apiService. req may
 * be null.
 */
open class CreateRefundBillingRemoteRequestStrategy(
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
        // Every parsed result, null included, falls into the else branch and goes to the handler.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CreateRefundResponse>> {

        // req is forwarded without a null check, so a null body is sent as null.
        return repo.apiService.createRefundBilling(req)
    }

}
