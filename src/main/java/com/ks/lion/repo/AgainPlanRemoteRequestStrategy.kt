/*
 * Wraps the argument-free againPlan API call as a remote request strategy typed to CommonResult.
 * createCall gets the call from repository's apiService, onResponse hands the reply to the shared
 * 401 handler using owner's context, and onFetchFailed shows the error only when showToast is
 * true.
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

open class AgainPlanRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Serializing the typed body and parsing it back as BaseResult lets one 401 check read any
        // response type; only the fields BaseResult declares survive the round trip.
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.againPlan()
    }
}
