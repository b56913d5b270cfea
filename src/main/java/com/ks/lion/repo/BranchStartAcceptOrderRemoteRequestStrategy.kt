/*
 * Posts an AcceptOrderBody to branchStartAcceptOrder and runs the 401 check on each CommonResult
 * body. The body is fixed at construction, so different input needs a new strategy.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.body.AcceptOrderBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchStartAcceptOrderRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: AcceptOrderBody
) : RemoteRequestStrategy<CommonResult>(context) {

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.branchStartAcceptOrder(body)
    }

    /**
     * The toast appears only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // Gson turns the body into a BaseResult so the shared 401 handler can read it. A null body
        // yields null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
