/*
 * Sends a PrintOrderRequest to apiRepository.apiService.getPrintDetails and types the reply as
 * PrintOrderResult. onResponse reads the body as BaseResult and passes it with repository.context
 * to LionUtil.handleResponseError401. onFetchFailed shows a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.Printing.data.PrintOrderRequest
import com.ks.lion.ui.Printing.data.PrintOrderResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetPrintDetailsRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val printRequest: PrintOrderRequest
) :
    RemoteRequestStrategy<PrintOrderResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<PrintOrderResult>> {
        return apiRepository.apiService.getPrintDetails(printRequest)
    }

    override fun onResponse(response: ApiResponse<PrintOrderResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        // If the body serializes to JSON null, Gson's fromJson returns null and the elvis operator
        // returns early, so the handler is not called.
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java) ?: return
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
