/*
 * Requests worker statistics for a WorkerStatisticsBody by overriding three RemoteRequestStrategy
 * hooks: createCall starts the API call, onResponse screens the body for a 401, and onFetchFailed
 * may show the error.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.body.WorkerStatisticsBody
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * The body is kept by reference and sent when createCall runs.
 */
open class QueryWorkerStatisticsRemoteRequestStrategy(private val owner: Repository,
                                      private val showToast: Boolean,
                                      context: Context,
                                      private val repository: Repository,
                                      private val request: WorkerStatisticsBody
) : RemoteRequestStrategy<WorkerStatisticsResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<WorkerStatisticsResult>) {
        // Only the fields shared with BaseResult survive the serialize-then-parse step, and that
        // is all the 401 helper is given.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<WorkerStatisticsResult>> = repository.apiService.queryWorkerStatistics(request)
}
