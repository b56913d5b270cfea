/*
 * Builds the argument-free appVersionCheck call and types its reply as AppUpdateResult. As in the
 * sibling strategies, each reply is re-read as a BaseResult for the 401 handler, and a failed
 * fetch produces a toast only if showToast was set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class AppVersionCheckRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<AppUpdateResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<AppUpdateResult>) {
        // With a null body, Gson writes the JSON literal null, which parses back to null, so the
        // 401 handler can receive null here.
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<AppUpdateResult>> {
        return repository.apiService.appVersionCheck()
    }
}
