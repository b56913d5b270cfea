/*
 * Fetches a worker's newest status without parameters. Responses pass to the 401 helper with
 * owner's context, and failures reach a toast only if showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.user.NewWorkStatusResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 获取工人最新状态
 */
open class QueryWorkerStatusRemoteRequestStrategy(private val owner: Repository,
                                  private val showToast: Boolean,
                                  context: Context,
                                  private val repository: Repository
) : RemoteRequestStrategy<NewWorkStatusResult>(context) {

    /**
     * Called with the failure's error text; the context argument, not a field, backs the toast.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<NewWorkStatusResult>) {
        // result is null when the response had no body, because Gson turns null into the text null
        // and back again.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<NewWorkStatusResult>> = repository.apiService.queryWorkerStatus()
}
