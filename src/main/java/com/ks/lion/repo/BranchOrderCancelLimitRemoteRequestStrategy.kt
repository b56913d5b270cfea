/*
 * Fetches the order cancel limit with no parameters and runs the 401 check on each
 * OrderCancelLimitResult body. apiRepository issues the call, and repository only supplies the
 * context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.OrderCancelLimitResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchOrderCancelLimitRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean, context: Context,
                                     private val apiRepository: Repository) : RemoteRequestStrategy<OrderCancelLimitResult>(context) {
    /**
     * When showToast is false, the failure is not shown from here.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }

    override fun onResponse(response: ApiResponse<OrderCancelLimitResult>) {
        val gson = Gson()
        // Serializes the body and reads it back as BaseResult, so the 401 handler needs no
        // knowledge of OrderCancelLimitResult.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<OrderCancelLimitResult>> {
        return apiRepository.apiService.branchOrderCancelLimit()
    }
}
