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

open class WechatWithdrawRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val amount: Int
) : RemoteRequestStrategy<CommonResult>(context) {
    /**
     * Withdrawal failures stay silent unless showToast was set.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    /**
     * amount is sent as an Int inside _WithdrawEntry with no range check here; zero or negative
     * values go out unchanged.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> =
        repository.apiService.wechatWithdraw(_WithdrawEntry(amount))
}
