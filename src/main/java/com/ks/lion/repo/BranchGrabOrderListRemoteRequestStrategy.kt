/*
 * Fetches the grab order list as a WayBillResult and runs the 401 check on each body. The waybill
 * list strategy returns the same type, but this call takes no filters.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchGrabOrderListRemoteRequestStrategy(private val repository: Repository, private val showToast : Boolean, context: Context,
                                  private val apiRepository: Repository) : RemoteRequestStrategy<WayBillResult>(context) {
    /**
     * Errors are toasted only when showToast is true.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }

    override fun onResponse(response: ApiResponse<WayBillResult>) {
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }

    /**
     * Nothing is passed to the service, so the request itself carries no paging or filter.
     */
    override fun createCall(): LiveData<ApiResponse<WayBillResult>> {
        return apiRepository.apiService.branchGrabOrderList()
    }
}
