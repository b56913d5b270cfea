/*
 * Posts an InStationBatchBody through apiRepository's service and yields a CommonResult, in the
 * same shape as the other strategies here. The body is fixed at construction, and showToast
 * decides whether a fetch error becomes a toast. onResponse converts the result to BaseResult
 * before handing it to LionUtil's 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.order.body.InStationBatchBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class InStationBatchRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val body: InStationBatchBody
) :
    RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // With showToast false the failure is not shown to the user.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return apiRepository.apiService.inStationBatch(body)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
