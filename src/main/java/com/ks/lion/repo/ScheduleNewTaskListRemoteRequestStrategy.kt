/*
 * Calls scheduleNewTaskList with no arguments, so the class carries no request data, only the two
 * Repository references and the toast flag; each SchedleReceiveResult body is re-read as a
 * BaseResult for the 401 check.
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
 * It shares SchedleReceiveResult with ScheduleReceiveListRemoteRequestStrategy and differs only in
 * the API method it calls.
 */
open class ScheduleNewTaskListRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository
) :
    RemoteRequestStrategy<SchedleReceiveResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // The toast uses the context argument passed to this method.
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
        return apiRepository.apiService.scheduleNewTaskList()
    }
}
