/*
 * Queries collect status counts with no arguments and returns LiveData of
 * CollectStatusCountResult. A response is reduced to a BaseResult through a Gson round trip and
 * passed with owner's context to LionUtil's 401 handler. showToast decides whether a fetch error
 * is toasted.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.collect.bean.CollectStatusCountResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Only the context and the two repositories are taken, since the service call needs no parameters.
 */
open class QueryCollectStatusCountRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context, private val repository: Repository
) :
    RemoteRequestStrategy<CollectStatusCountResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CollectStatusCountResult>) {
        val baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<CollectStatusCountResult>> {
        return repository.apiService.queryCollectStatusCount()
    }
}
