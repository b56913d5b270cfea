/*
 * Requests a freight payment QR code for an OrderPayQRCodeRequest. The constructor roles differ
 * from the Query classes: repository lends its context to the 401 check and outer supplies
 * apiService.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.request.OrderPayQRCodeRequest
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Both repository and outer are Repository, and passing the same instance twice is allowed.
 */
open class RequestFreightPaymentQRCodeRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val request: OrderPayQRCodeRequest
) :
    RemoteRequestStrategy<OrderPayQRCodeResult>(
        context
    ) {

    override fun onFetchFailed(context: Context, error: String) {
        // The toast fires only when showToast is true, using the hook's context.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<OrderPayQRCodeResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // One Gson instance does both the serializing and the parsing.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<OrderPayQRCodeResult>> =
        outer.apiService.requestFreightPaymentQRCode(request)
}
