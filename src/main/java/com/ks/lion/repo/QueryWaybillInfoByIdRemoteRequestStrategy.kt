/*
 * Looks up waybill information by a code string. createCall returns the call's LiveData, and each
 * response body is converted to BaseResult and routed to the 401 helper.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.WaybillInfoResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class QueryWaybillInfoByIdRemoteRequestStrategy(private val owner: Repository,
                                     private val showToast: Boolean,
                                     context: Context,
                                     private val repository: Repository,
                                     private val code: String
) : RemoteRequestStrategy<WaybillInfoResponse>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // The toast uses the context handed to this hook, not owner.context.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<WaybillInfoResponse>) {
        // Two Gson instances are created for each response, and the JSON round trip drops any
        // field BaseResult does not declare.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<WaybillInfoResponse>> = repository.apiService.queryWaybillInfoById(code)
}
