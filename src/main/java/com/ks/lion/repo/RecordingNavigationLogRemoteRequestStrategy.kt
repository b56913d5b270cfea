/*
 * Sends a NavigationBody to apiService.recordingNavigationLog and gets a CommonResult back. Each
 * response body is re-read as BaseResult for the 401 helper, using owner's context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * Two Repository parameters are taken: owner for its context, repository for its apiService.
 */
open class RecordingNavigationLogRemoteRequestStrategy(private val owner: Repository,
                                            private val showToast: Boolean,
                                            context: Context,
                                            private val repository: Repository,
                                            private val body: NavigationBody
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // showToast gates the message; the error string is passed through unchanged.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Reading the CommonResult back as BaseResult keeps only the fields BaseResult declares.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> = repository.apiService.recordingNavigationLog(body)
}
