/*
 * Calls the reassignWaybill endpoint with orderNo and unionid and expects a CommonResult back.
 * owner's context serves the 401 check and repository's apiService sends the call.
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

open class ReassignWaybillRemoteRequestStrategy(private val owner: Repository,
                                     private val showToast: Boolean,
                                     context: Context,
                                     private val repository: Repository,
                                     private val orderNo: String,
                                     private val unionid: String
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // No toast is shown when showToast is false, so this class does not surface the error at
        // all.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    /**
     * Argument order matters: orderNo is first and unionid second, and both are Strings, so
     * swapping them would still compile.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> = repository.apiService.reassignWaybill(orderNo, unionid)
}
