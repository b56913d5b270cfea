/*
 * Queries payment success with a PayResultQueryRequest and runs the 401 check on each
 * PayQueryResult body. It shares its result type with the freight query strategy but posts a
 * different request type to branchPaySuccessQuery.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.request.PayResultQueryRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchPaySuccessQueryRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean,context: Context,
                                                         private val apiRepository: Repository,private val req : PayResultQueryRequest) : RemoteRequestStrategy<PayQueryResult>(context) {
    /**
     * The toast is shown only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    override fun onResponse(response: ApiResponse<PayQueryResult>) {
        val gson = Gson()
        // Gson copies only the fields whose names BaseResult also has, and a null body gives null.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    override fun createCall(): LiveData<ApiResponse<PayQueryResult>> {
        return apiRepository.apiService.branchPaySuccessQuery(req)
    }
}
