/*
 * Sends a BindPrintRequest to apiRepository.apiService.getPrintHistory but types the reply as
 * CommonResult. onResponse reparses the body as BaseResult and hands it to
 * LionUtil.handleResponseError401 with repository.context. onFetchFailed shows the error only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class GetPrintHistoryRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val bindPrintRequest: BindPrintRequest
) :
    RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return apiRepository.apiService.getPrintHistory(bindPrintRequest)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        // A null body becomes the JSON text null, fromJson then yields null, and the elvis
        // operator returns before the handler is called.
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java) ?: return
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
