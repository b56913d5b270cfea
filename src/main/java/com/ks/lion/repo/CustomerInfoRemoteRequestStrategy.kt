/*
 * Fetches customer info through the parameterless apiService.customerInfo within the
 * RemoteRequestStrategy hooks. A failure is toasted when showToast is true, and each
 * CustomerInfoResult body is converted into a BaseResult and given to the 401 handler with
 * repository's Context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.CustomerInfoResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * No request data is held. repository provides the Context for 401 handling, and repo provides the
 * service.
 */
open class CustomerInfoRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository
) : RemoteRequestStrategy<CustomerInfoResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CustomerInfoResult>) {

        val gson = Gson()
        // The when has only an else branch, so each parsed result, including null, reaches the
        // handler.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<CustomerInfoResult>> {

        // Every instance issues the same call because there are no arguments.
        return repo.apiService.customerInfo()
    }

}
