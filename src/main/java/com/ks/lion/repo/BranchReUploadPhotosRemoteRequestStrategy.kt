/*
 * Posts a ReUploadRequest to branchReUploadPhotos and runs the 401 check on each CommonResult
 * body. repository makes the call, while thisRepository is used only for the context the check
 * receives.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchReUploadPhotosRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: ReUploadRequest
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.branchReUploadPhotos(req)
    }

    /**
     * Without showToast, a failed request is silent at this level.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // Fields of CommonResult missing from BaseResult are lost in this conversion, which only
        // feeds the check.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
