/*
 * Calls unBindCallNumber with an integer bindId and yields UnBindCallNumberResult; each response
 * body is converted through Gson into a BaseResult and passed to the 401 handler with
 * strategyRepo's context, and failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.UnBindCallNumberResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class UnBindCallNumberRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val bindId: Int
) : RemoteRequestStrategy<UnBindCallNumberResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // Otherwise the error is ignored.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<UnBindCallNumberResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<UnBindCallNumberResult>> =
        repository.apiService.unBindCallNumber(bindId)
}
