/*
 * Requests hot-city data for a cityCode from apiRepository.apiService.getHotCity and types the
 * reply as HotCityEntity. onResponse reparses the body as BaseResult and passes it with
 * repository.context to LionUtil.handleResponseError401. onFetchFailed shows the error as a toast
 * only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.HotCityEntity
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetHotCityRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val cityCode: String
) :
    RemoteRequestStrategy<HotCityEntity>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<HotCityEntity>> {
        return apiRepository.apiService.getHotCity(cityCode)
    }

    override fun onResponse(response: ApiResponse<HotCityEntity>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        // The explicit BaseResult type makes the result of Gson's fromJson non-null from this
        // point on, so the value reaches the handler as BaseResult.
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
