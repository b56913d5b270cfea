/*
 * Fetches one order's detail by code and runs the 401 check on each OrderDetailResult body.
 * repository issues the call, and thisRepository only supplies the context for the check.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchQueryOrderDetailRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val code: String
) : RemoteRequestStrategy<OrderDetailResult>(context) {

    /**
     * The code is passed unchanged, and an empty code is not rejected here.
     */
    override fun createCall(): LiveData<ApiResponse<OrderDetailResult>> {
        return repository.apiService.branchQueryOrderDetail(code)
    }

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<OrderDetailResult>) {
        val gson = Gson()
        // A JSON round trip to BaseResult, in which a null body reaches the handler as null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
