/*
 * Queries freight payment status with a PayQueryRequest and feeds each PayQueryResult body to the
 * 401 check. apiRepository makes the call, while repository only supplies the context for that
 * check.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.request.PayQueryRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchFreightPaySuccessQueryRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean,context: Context,
                                                         private val apiRepository: Repository,private val req : PayQueryRequest) : RemoteRequestStrategy<PayQueryResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // With showToast false, the error string is discarded here.
        if (showToast)
            CommonUtils.showToast(context,error)
    }

    override fun onResponse(response: ApiResponse<PayQueryResult>) {
        val gson = Gson()
        // Serializing the body and reading it back as BaseResult lets the shared 401 handler
        // inspect a response of any result type. A null body arrives as null.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<PayQueryResult>> {
        return apiRepository.apiService.branchFreightPaySuccessQuery(req)
    }

}
