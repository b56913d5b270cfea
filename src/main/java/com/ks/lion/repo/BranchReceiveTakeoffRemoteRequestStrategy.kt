/*
 * Calls branchReceiveTakeoff with no arguments and runs the 401 check on each CommonResult body.
 * repository issues the call, and thisRepository only provides the context for the check.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class BranchReceiveTakeoffRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<CommonResult>(context) {

    /**
     * Nothing in the call itself identifies an order or a driver.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.branchReceiveTakeoff()
    }

    /**
     * Failures are reported only through an optional toast.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // A null body is serialized as "null" and comes back as null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
