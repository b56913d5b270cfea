/*
 * Builds the argument-free batchReturnPlan call and types its reply as BatchRouteResult. Nothing
 * is captured apart from the two Repository references and the toast flag. Replies are re-read as
 * BaseResult for the 401 check through owner.context, and a failed fetch shows a toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.BatchRouteResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * owner supplies the context for 401 handling and repository supplies apiService; the two may be
 * the same instance.
 */
open class BatchReturnPlanRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<BatchRouteResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BatchRouteResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<BatchRouteResult>> {
        return repository.apiService.batchReturnPlan()
    }
}
