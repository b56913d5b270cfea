/*
 * Fetches an honor rank list chosen by three strings and runs the 401 check on each
 * HonorRankResult body. apiRepository issues the call, and repository supplies the context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.HonorRankResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchHonorRankListRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean, context: Context, private val apiRepository: Repository,
                                  private val honorList : String,private val duration : String,private val sort : String) : RemoteRequestStrategy<HonorRankResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    /**
     * Round-trips the body through Gson as BaseResult. Unmatched fields are dropped, and a null
     * body gives null.
     */
    override fun onResponse(response: ApiResponse<HonorRankResult>) {
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    /**
     * honorList, duration and sort are all Strings passed by position, so swapping two of them
     * still compiles but sends the wrong query.
     */
    override fun createCall(): LiveData<ApiResponse<HonorRankResult>> {
        return apiRepository.apiService.branchHonorRankList(honorList,duration,sort)
    }
}
