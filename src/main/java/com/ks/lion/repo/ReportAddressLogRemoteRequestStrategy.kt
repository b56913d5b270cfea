/*
 * Reports an address log through apiService.reportAddressLog with a ReportLogBody, expects a
 * CommonResult, and hands each response to the 401 helper.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * The context argument goes only to the base constructor; owner.context is used for the 401 check
 * instead.
 */
open class ReportAddressLogRemoteRequestStrategy(private val owner: Repository,
                                      private val showToast: Boolean,
                                      context: Context,
                                      private val repository: Repository,
                                      private val body: ReportLogBody
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // Without showToast, the failure text is dropped here.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // A null body yields a null BaseResult, which is passed on as is.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> = repository.apiService.reportAddressLog(body)
}
