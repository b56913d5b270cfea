/*
 * Re-uploads photos by sending a ReUploadRequest to branchChangePhotos and expects a CommonResult.
 * The request is fixed at construction and reused by every createCall. Replies are re-read as
 * BaseResult for the 401 handler through strategyRepository's context, and failures toast only if
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchChangePhotosRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: ReUploadRequest
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        // A null body serializes to the JSON literal null and parses back to null, so the handler
        // may receive null.
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The inferred return type must match LiveData<ApiResponse<CommonResult>>, or the override
     * does not compile.
     */
    override fun createCall() = repository.apiService.branchChangePhotos(req)

}
