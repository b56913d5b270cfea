/*
 * Posts a ScheduleDeliveryRequest to scheduleDeliveryList and expects SchedleDeliveryResult
 * responses, which go through the same BaseResult round trip for 401 handling as the sibling
 * strategies use; failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.SchedleDeliveryResult
import com.ks.lion.ui.branch.scheduling.data.ScheduleDeliveryRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * body is the request payload, not a response body, and it is held unchanged until createCall
 * runs.
 */
open class ScheduleDeliveryListRemoteRequestStrategy(
        private val repository: Repository,
        private val showToast: Boolean,
        context: Context,
        private val apiRepository: Repository,
        private val body: ScheduleDeliveryRequest
) :
        RemoteRequestStrategy<SchedleDeliveryResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // When showToast is false, this class does not show the error string anywhere.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<SchedleDeliveryResult>) {
        val result: BaseResult =
                Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<SchedleDeliveryResult>> {
        return apiRepository.apiService.scheduleDeliveryList(body)
    }
}
