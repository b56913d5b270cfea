/*
 * Sends a ConfirmCollectRequest to apiService.confirmCollect via the RemoteRequestStrategy hooks.
 * Errors are toasted only with showToast true. Every response body is reparsed as a BaseResult and
 * passed to LionUtil's 401 handler, using repository's Context while the request goes through
 * repo.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectRequest
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Two Repository parameters split the roles: repository is read only for its Context, and repo
 * only for its apiService.
 */
open class ConfirmCollectRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
    private val body: ConfirmCollectRequest
) : RemoteRequestStrategy<ConfirmCollectResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<ConfirmCollectResult>) {

        val gson = Gson()
        // With a lone else branch, the when always forwards the parsed BaseResult. A null body
        // reaches it as null via Gson.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<ConfirmCollectResult>> {

        // body is forwarded as is, and the returned LiveData is the call.
        return repo.apiService.confirmCollect(body)
    }

}
