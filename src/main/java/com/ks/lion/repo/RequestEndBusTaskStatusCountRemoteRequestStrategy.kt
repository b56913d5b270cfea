/*
 * Gets end bus task status counts from apiService.requestEndBusTaskStatusCount, which takes no
 * arguments. Responses are re-read as BaseResult for the 401 helper, and failures may be toasted.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.bean.EndBusTaskCountResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Only owner, showToast and repository are kept; the context parameter is passed to
 * RemoteRequestStrategy.
 */
open class RequestEndBusTaskStatusCountRemoteRequestStrategy(private val owner: Repository,
                                           private val showToast: Boolean,
                                           context: Context,
                                           private val repository: Repository
) : RemoteRequestStrategy<EndBusTaskCountResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // Skipped silently when showToast is false.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<EndBusTaskCountResult>) {
        // A body of null parses back to a null BaseResult.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<EndBusTaskCountResult>> = repository.apiService.requestEndBusTaskStatusCount()
}
