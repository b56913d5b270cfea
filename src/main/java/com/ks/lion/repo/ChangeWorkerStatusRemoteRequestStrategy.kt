/*
 * Wraps the change-worker-status call as a RemoteRequestStrategy: createCall sends the
 * WorkStatusBody given at construction, failures become a toast only when showToast is set, and
 * the response body is re-read as BaseResult for the 401 check.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.lion.repo.data.user.WorkStatusResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Sends request to change worker status; WorkStatusResult is inspected only through BaseResult for
 * 401.
 */
open class ChangeWorkerStatusRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val request: WorkStatusBody
) : RemoteRequestStrategy<WorkStatusResult>(context) {

    override fun createCall(): LiveData<ApiResponse<WorkStatusResult>> {
        // The same request object is sent each time createCall runs; nothing here alters it.
        return repository.apiService.changeWorkerStatus(request)
    }

    override fun onFetchFailed(context: Context, error: String) {
        // With showToast false, this method drops the error string.
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<WorkStatusResult>) {
        val gson = Gson()
        // The Gson round trip keeps only fields BaseResult declares; a null body yields a null
        // baseResult.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        // The 401 handler receives thisRepository.context, which can differ from the context
        // passed to the superclass.
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
