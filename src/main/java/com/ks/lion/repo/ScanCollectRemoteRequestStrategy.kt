/*
 * Sends a ScanCollectRequest to scanCollect and returns ScanCollectResult responses; onResponse
 * feeds each body to LionUtil's 401 handler after a Gson round trip into BaseResult, and
 * onFetchFailed toasts the error only when showToast is set.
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

open class ScanCollectRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val request: ScanCollectRequest
) :
    RemoteRequestStrategy<ScanCollectResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<ScanCollectResult>) {
        val result: BaseResult =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<ScanCollectResult>> {
        // The request object is sent as given, and this class holds no other state.
        return apiRepository.apiService.scanCollect(request)
    }
}
