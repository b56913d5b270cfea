/*
 * Sends a CollectCompleteRequest to outer.apiService.forceCollectComplete and checks the
 * CommonResult reply through LionUtil.handleResponseError401. owner supplies the context for that
 * check and outer supplies the API service. The constructor's context only reaches the base class.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * 强制揽件装车完成接口
 */
open class ForceCollectCompleteRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val request: CollectCompleteRequest
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // The error is shown only when the caller passed showToast = true; otherwise nothing is
        // shown here.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val kGson = Gson()
        // Writing the body out as JSON and reading it back as BaseResult copies only the fields
        // the two types share by JSON name.
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return outer.apiService.forceCollectComplete(request)
    }
}
