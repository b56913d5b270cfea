/*
 * Checks a refund order code through apiService.checkRefundCode within the RemoteRequestStrategy
 * hooks. Both isScan and orderCode are fixed at construction. Failures toast when showToast is
 * true, and each response is turned into a BaseResult for 401 handling.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.CheckRefundCodeInfo
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 校验退款单号
 */
open class CheckRefundCodeRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                              context: Context,
                              private val repo: Repository,
                              private val isScan: Boolean,
                              private val orderCode: String): RemoteRequestStrategy<CheckRefundCodeInfo>(context) {

    override fun createCall(): LiveData<ApiResponse<CheckRefundCodeInfo>> {
        // The argument order is isScan first, then orderCode, so swapping the constructor values
        // does not change this order.
        return repo.apiService.checkRefundCode(isScan, orderCode)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // With showToast false, the failure produces no visible feedback from this class.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * The round trip keeps only BaseResult's fields of CheckRefundCodeInfo. A null body is passed
     * on as null.
     */
    override fun onResponse(response: ApiResponse<CheckRefundCodeInfo>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
