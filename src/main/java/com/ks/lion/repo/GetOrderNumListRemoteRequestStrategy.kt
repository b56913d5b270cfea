/*
 * Sends an OrderNumListRequest to apiRepository.apiService.getOrderNumList and types the reply as
 * OrderNumListResult. onResponse writes the body to JSON, reads it as BaseResult and passes it
 * with repository.context to LionUtil.handleResponseError401. onFetchFailed shows a toast only
 * when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListRequest
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetOrderNumListRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val request: OrderNumListRequest
) :
    RemoteRequestStrategy<OrderNumListResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<OrderNumListResult>> {
        return apiRepository.apiService.getOrderNumList(request)
    }

    override fun onResponse(response: ApiResponse<OrderNumListResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        // Only the fields BaseResult declares are read back, so the list content of
        // OrderNumListResult plays no part in this check.
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
