/*
 * Asks apiRepository.apiService.getLineAndShiftByStationId for the lines and shifts of one station
 * and types the reply as LineAndShiftResult. onResponse checks a BaseResult copy of the body with
 * LionUtil.handleResponseError401. onFetchFailed shows the error only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.LineAndShiftResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetLineAndShiftByStationIdRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val stationCode: String
) :
    RemoteRequestStrategy<LineAndShiftResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<LineAndShiftResult>> {
        // The second argument is the fixed string "driver"; only stationCode comes from the
        // caller.
        return apiRepository.apiService.getLineAndShiftByStationId(stationCode,"driver")
    }

    override fun onResponse(response: ApiResponse<LineAndShiftResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
