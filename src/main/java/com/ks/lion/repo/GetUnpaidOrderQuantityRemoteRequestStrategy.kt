/*
 * Fetches the unpaid order quantity as LiveData through the api service of apiRepository. When a
 * response arrives, its body is re-read as a BaseResult so that LionUtil can handle a 401, and a
 * failed request is shown as a toast only when showToast is true.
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
 * repository supplies only the context for the 401 check, while apiRepository supplies the service
 * that makes the call.
 */
open class GetUnpaidOrderQuantityRemoteRequestStrategy (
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
        return apiRepository.apiService.getUnpaidOrderQuantity()
    }

    override fun onResponse(response: ApiResponse<OrdernumAndAchievementsResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        // A null body serializes to "null", which Gson parses back to null, so the elvis return
        // skips the 401 check entirely.
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java) ?: return
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
