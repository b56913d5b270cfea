/*
 * Posts the order code, wrapped in a ReceiptedConfirmBody, to branchUnreceiptedConfirm and runs
 * the 401 check on each CommonResult body. repository issues the call, and thisRepository supplies
 * the context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.body.ReceiptedConfirmBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchUnreceiptedConfirmRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val orderCode: String
) : RemoteRequestStrategy<CommonResult>(context) {

    /**
     * The body is built from orderCode each time createCall runs.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.branchUnreceiptedConfirm(ReceiptedConfirmBody(orderCode))
    }

    /**
     * The error is shown only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // A JSON round trip to BaseResult, in which unmatched fields are dropped.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
