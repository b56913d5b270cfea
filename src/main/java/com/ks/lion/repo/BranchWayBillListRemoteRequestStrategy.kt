/*
 * Requests a page of waybills filtered by date range and status by packing five values into a
 * WayBillListBody, then runs the 401 check on each WayBillResult body. thisRepository supplies the
 * context.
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

open class BranchWayBillListRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val beginDate: String,
    private val endDate: String,
    private val status: String,
    private val pageSize: Int,
    private val page: Int
) : RemoteRequestStrategy<WayBillResult>(context) {

    override fun createCall(): LiveData<ApiResponse<WayBillResult>> {
        // Arguments go by position: beginDate, endDate and status are Strings, while pageSize and
        // page are Ints. Swapping pageSize 20 with page 1 still compiles and asks for page 20 with
        // a size of 1.
        return repository.apiService.branchWayBillList(WayBillListBody(beginDate, endDate, status, pageSize, page))
    }

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * A null body reaches the 401 handler as null after the round trip.
     */
    override fun onResponse(response: ApiResponse<WayBillResult>) {
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
