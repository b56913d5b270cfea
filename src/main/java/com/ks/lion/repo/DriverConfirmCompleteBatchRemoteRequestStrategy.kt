/*
 * Calls the parameterless apiService.driverConfirmCompleteBatch as a RemoteRequestStrategy. An
 * error toasts only when showToast is true, and each DriverCheckOrderResult body is turned into a
 * BaseResult and handed to the 401 handler using repository's Context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * repository is read only for its Context and repo only for its apiService. No request data is
 * stored.
 */
open class DriverConfirmCompleteBatchRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repo: Repository,
) : RemoteRequestStrategy<DriverCheckOrderResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<DriverCheckOrderResult>) {

        val gson = Gson()
        // The lone else branch sends every parsed result to the handler. A null body arrives there
        // as null.
        when (val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)) {
            // 错误提示
            else -> {
                LionUtil.handleResponseError401(repository.context, baseResult)
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<DriverCheckOrderResult>> {

        // Each instance makes the identical parameterless call.
        return repo.apiService.driverConfirmCompleteBatch()
    }

}
