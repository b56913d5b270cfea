/*
 * Calls scheduleReceiveList without parameters and yields SchedleReceiveResult; onResponse
 * converts every body to a BaseResult through Gson and passes it with repository's context to the
 * 401 handler, while onFetchFailed toasts only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Apart from the API method, it matches ScheduleNewTaskListRemoteRequestStrategy field for field.
 */
open class ScheduleReceiveListRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository
) :
    RemoteRequestStrategy<SchedleReceiveResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<SchedleReceiveResult>) {
        val result: BaseResult =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<SchedleReceiveResult>> {
        return apiRepository.apiService.scheduleReceiveList()
    }
}
