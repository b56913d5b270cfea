/*
 * Calls apiRepository.apiService.getOrdernumAndAchievements with no arguments and types the reply
 * as OrdernumAndAchievementsResult. onResponse parses the body again as BaseResult and checks it
 * with LionUtil.handleResponseError401 using repository.context. onFetchFailed shows the error as
 * a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.OrdernumAndAchievementsResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * repository is read only for context and apiRepository only for apiService; the context argument
 * goes straight to the base class.
 */
open class GetOrdernumAndAchievementsRemoteRequestStrategy (
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository
) :
    RemoteRequestStrategy<OrdernumAndAchievementsResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<OrdernumAndAchievementsResult>> {
        return apiRepository.apiService.getOrdernumAndAchievements()
    }

    override fun onResponse(response: ApiResponse<OrdernumAndAchievementsResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
