/*
 * Sends uuid, density, dpWidth and extra, packed into a _DeviceInfoEntry, to uploadDeviceInfo; the
 * CommonResult body is re-read as a BaseResult for the 401 check, and failures toast only when
 * showToast is true.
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
 * All four device values arrive as strings.
 */
open class UploadDeviceInfoRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val uuid: String,
    private val density: String,
    private val dpWidth: String,
    private val extra: String
) : RemoteRequestStrategy<CommonResult>(context) {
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

    override fun createCall(): LiveData<ApiResponse<CommonResult>> =
        repository.apiService.uploadDeviceInfo(_DeviceInfoEntry(uuid, density, dpWidth, extra))
}
