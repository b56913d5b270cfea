/*
 * Fetches the receive-side batch detail list for one line id and types the reply as
 * BatchDetailListResult. Unlike the deliver variant, it sends a bare Int rather than a request
 * body. Replies feed the 401 handler with owner's context, and failed fetches toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BatchDetailReceiveListRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val lineId: Int
) : RemoteRequestStrategy<BatchDetailListResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BatchDetailListResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<BatchDetailListResult>> {
        // lineId is fixed at construction, so every call built here targets the same line.
        return repository.apiService.batchDetailReceiveList(lineId)
    }
}
