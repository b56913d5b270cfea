/*
 * Posts an OrderSignRejectRequest built from an order number, an optional UserAddress and a reason
 * to branchOrderSignReject, then runs the 401 check on each CommonResult body. apiRepository
 * issues the call, and repository lends the context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.OrderSignRejectRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * rejectSignGeo is nullable and goes into the request as is, so a missing location is left to
 * OrderSignRejectRequest and the server.
 */
open class BranchOrderSignRejectRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean, context: Context,
                                                       private val apiRepository: Repository,private val orderNo :String,
                                    private val rejectSignGeo : UserAddress?, private val reason :String) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // A null body round-trips to null before it reaches the handler.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // The request object is built fresh from the stored fields each time createCall runs.
        return apiRepository.apiService.branchOrderSignReject(OrderSignRejectRequest(orderNo,rejectSignGeo,reason))
    }
}
