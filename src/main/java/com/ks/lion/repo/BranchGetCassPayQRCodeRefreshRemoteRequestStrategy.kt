/*
 * Calls branchGetCassPayQRCodeRefresh with the CassPayRequest and runs the 401 check on each
 * CassPayQRCodeResult body. It is wired like the non-refresh strategy: apiRepository issues the
 * call and repository supplies only the context.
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

open class BranchGetCassPayQRCodeRefreshRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean,context: Context,
                                                    private val apiRepository: Repository,private val req : CassPayRequest) : RemoteRequestStrategy<CassPayQRCodeResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // showToast decides whether the failure is visible, and the toast uses the context passed
        // in, not repository.context.
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    override fun onResponse(response: ApiResponse<CassPayQRCodeResult>) {
        val gson = Gson()
        // A null body round-trips to null, so the 401 handler can receive null.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    /**
     * Returns the service's LiveData directly, with req sent unchanged.
     */
    override fun createCall(): LiveData<ApiResponse<CassPayQRCodeResult>> {
        return apiRepository.apiService.branchGetCassPayQRCodeRefresh(req)
    }
}
