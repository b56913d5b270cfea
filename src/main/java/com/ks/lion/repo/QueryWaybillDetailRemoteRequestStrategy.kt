/*
 * Queries waybill detail for a BatchDetailRequest. createCall issues the call on
 * repository.apiService, onResponse checks each response for a 401 using owner's context, and
 * onFetchFailed may toast the error.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.WaybillInfoResult
import com.ks.lion.ui.trunk.order.bean.BatchDetailRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * owner and repository share the type Repository but play separate roles: one lends its context,
 * the other the API service.
 */
open class QueryWaybillDetailRemoteRequestStrategy(private val owner: Repository,
                                   private val showToast: Boolean,
                                   context: Context,
                                   private val repository: Repository,
                                   private val request: BatchDetailRequest
)
    : RemoteRequestStrategy<WaybillInfoResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<WaybillInfoResult>) {
        // Converting to BaseResult lets the 401 helper take one type, whatever WaybillInfoResult
        // holds.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<WaybillInfoResult>> = repository.apiService.queryWaybillDetail(request)
}
