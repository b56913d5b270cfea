/*
 * Asks apiService.checkRefundButton whether the order identified by orderCode may be refunded,
 * using the RemoteRequestStrategy hooks. An error is toasted only if showToast is true, and every
 * response body is converted to a BaseResult for the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.CheckIfCouldRefund
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 校验是否可退款
 */
open class CheckRefundButtonRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                                  context: Context,
                                  private val repo: Repository,
                                  private val orderCode: String): RemoteRequestStrategy<CheckIfCouldRefund>(context) {

    override fun createCall(): LiveData<ApiResponse<CheckIfCouldRefund>> {
        // orderCode is the only argument, sent unchanged, and the service LiveData is returned
        // directly.
        return repo.apiService.checkRefundButton(orderCode)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // Toasting uses the Context passed to this hook, not repo.context.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * The 401 check gets repo's Context, and a null body reaches it as null after the Gson round
     * trip.
     */
    override fun onResponse(response: ApiResponse<CheckIfCouldRefund>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
