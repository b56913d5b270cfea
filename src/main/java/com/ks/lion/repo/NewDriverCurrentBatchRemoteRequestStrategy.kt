/*
 * Fetches the current batch for a driver identified by unionId, returning LiveData of
 * NewCurrentBatchResult. Any response body is reparsed as a BaseResult so LionUtil can handle a
 * 401 in requestRepository's context, and fetch errors become a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.NewCurrentBatchResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class NewDriverCurrentBatchRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val unionId: String
) : RemoteRequestStrategy<NewCurrentBatchResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<NewCurrentBatchResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    /**
     * unionId is passed straight through; this class neither checks nor transforms it.
     */
    override fun createCall(): LiveData<ApiResponse<NewCurrentBatchResult>> {
        return repository.apiService.newDriverCurrentBatch(unionId)
    }

}
