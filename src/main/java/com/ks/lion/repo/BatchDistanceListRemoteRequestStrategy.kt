/*
 * Requests a batch distance list for an optional duration type and types the reply as
 * BatchDistanceResult. The duration is wrapped in a fresh BatchDistanceListBody each time
 * createCall runs. Replies are checked for a 401 through owner's context, and failures toast only
 * when showToast was set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult
import com.ks.lion.ui.branch.profile.honor.bean.body.BatchDistanceListBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BatchDistanceListRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val durationType: String?
) : RemoteRequestStrategy<BatchDistanceResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BatchDistanceResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<BatchDistanceResult>> {
        // durationType is nullable and goes into the body as-is, so a null reaches the request
        // object rather than being replaced by a default.
        return repository.apiService.batchDistanceList(BatchDistanceListBody(durationType))
    }
}
