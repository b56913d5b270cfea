/*
 * Sends a waybill id and a remark to changePayType and runs the 401 check on each CommonResult
 * body. repository issues the call, and thisRepository only supplies the context.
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

open class ChangePayTypeRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val waybillId: String,
    private val remark: String
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // Both arguments are Strings passed by position, so reversing them still compiles but
        // sends the remark as the id.
        return repository.apiService.changePayType(waybillId, remark)
    }

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // A round trip through Gson that keeps only the BaseResult fields.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
