/*
 * Sends bindPrintRequest to outer.apiService.getBindDetails and types the reply as
 * BindPrintResult. onResponse turns that reply into a BaseResult and passes it with owner.context
 * to LionUtil.handleResponseError401. onFetchFailed shows the error as a toast only when showToast
 * is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.ui.Printing.data.BindPrintResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 获取打印绑定详情
 */
open class GetBindDetailsRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val bindPrintRequest: BindPrintRequest
) : RemoteRequestStrategy<BindPrintResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BindPrintResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        // The JSON round trip maps BindPrintResult onto BaseResult by matching JSON names; fields
        // that BaseResult lacks are dropped.
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<BindPrintResult>> {
        return outer.apiService.getBindDetails(bindPrintRequest)
    }

}
