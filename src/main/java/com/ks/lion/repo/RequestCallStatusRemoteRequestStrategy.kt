/*
 * Asks for the call status of an order string via apiService.requestCallStatus. Each response is
 * checked for a 401 with owner's context, and failures are toasted when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.CallStatusResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * order is a plain String, sent as the only argument of the call.
 */
open class RequestCallStatusRemoteRequestStrategy(private val owner: Repository,
                                private val showToast: Boolean,
                                context: Context,
                                private val repository: Repository,
                                private val order: String
) : RemoteRequestStrategy<CallStatusResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CallStatusResult>) {
        // Two Gson instances are created per response: one serializes the body and the other
        // parses it as BaseResult.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CallStatusResult>> = repository.apiService.requestCallStatus(order)
}
