/*
 * Fetches the driver's current waybill list from outer.apiService.getDriverWaybill, which takes no
 * arguments, and types the reply as CurrentBatchOrdersResult. onResponse hands a BaseResult copy
 * of the body to LionUtil.handleResponseError401. onFetchFailed shows a toast only when showToast
 * is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.CurrentBatchOrdersResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 司机干线当前装车运单列表
 */
open class GetDriverWaybillRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository
) : RemoteRequestStrategy<CurrentBatchOrdersResult>(context) {


    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CurrentBatchOrdersResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        // owner.context is used here; owner is read only for context and outer only for
        // apiService.
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<CurrentBatchOrdersResult>> {
        return outer.apiService.getDriverWaybill()
    }

}
