/*
 * Calls branchGetCassPayQRCode with the CassPayRequest and runs the 401 check on each
 * CassPayQRCodeResult body. It differs from the refresh strategy only in the endpoint:
 * apiRepository issues the call and repository lends the context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.CassPayQRCodeResult
import com.ks.lion.repo.data.request.CassPayRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchGetCassPayQRCodeRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean,context: Context,
                                                    private val apiRepository: Repository,private val req : CassPayRequest) : RemoteRequestStrategy<CassPayQRCodeResult>(context) {
    /**
     * The toast is skipped when showToast is false, and it uses the context parameter rather than
     * repository.context.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    override fun onResponse(response: ApiResponse<CassPayQRCodeResult>) {
        val gson = Gson()
        // Only the fields named as in BaseResult survive this conversion.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    override fun createCall(): LiveData<ApiResponse<CassPayQRCodeResult>> {
        return apiRepository.apiService.branchGetCassPayQRCode(req)
    }
}
