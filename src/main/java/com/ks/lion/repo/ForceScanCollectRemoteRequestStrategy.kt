/*
 * Posts a ScanCollectRequest to outer.apiService.forceScanCollect and receives a
 * ScanCollectResult. onResponse converts that result to JSON, reads it as BaseResult and passes it
 * with owner.context to LionUtil.handleResponseError401. onFetchFailed shows the error text as a
 * toast when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectRequest
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 强制揽件装车扫码接口
 */
open class ForceScanCollectRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val request: ScanCollectRequest
) : RemoteRequestStrategy<ScanCollectResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<ScanCollectResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        // Only the fields BaseResult declares survive this parse, so the ScanCollectResult payload
        // itself is not examined here.
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<ScanCollectResult>> {
        return outer.apiService.forceScanCollect(request)
    }
}
