/*
 * Marks a collect order as received via apiService.collectOrderReceived, using an orderCode fixed
 * at construction. Failures toast when showToast is true, and every CommonResult body is converted
 * to a BaseResult for the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * @描述 集货单收货请求
 */
open class CollectOrderReceivedRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                                   context: Context,
                                   private val repo: Repository,
                                   private val orderCode: String): RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // orderCode is the sole argument, and the service LiveData is returned without change.
        return repo.apiService.collectOrderReceived(orderCode)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // Toasting is the only failure reaction, and it is controlled by showToast.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * The round trip turns a null body into null. Any non-null body keeps just the fields
     * BaseResult declares.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
