/*
 * Calls schedulingGrab with a nullable order number and handles the CommonResult reply the same
 * way as the other strategies: a Gson round trip to BaseResult for 401 handling, and a toast on
 * failure when showToast is set.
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

open class SchedulingGrabRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val orderNo: String?,
) :
    RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result: BaseResult =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        // The context here comes from repository, not from apiRepository.
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return apiRepository.apiService.schedulingGrab(orderNo)
    }
}
