/*
 * Fetches the gold rank list with no parameters and runs the 401 check on each GoldRankResult
 * body. The call goes through apiRepository, and the check uses repository's context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldRankResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchGoldRankRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean, context: Context,
                             private val apiRepository: Repository) : RemoteRequestStrategy<GoldRankResult>(context) {
    /**
     * No toast appears when showToast is false.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }

    override fun onResponse(response: ApiResponse<GoldRankResult>) {
        val gson = Gson()
        // The JSON round trip keeps only the fields that GoldRankResult shares by name with
        // BaseResult.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<GoldRankResult>> {
        return apiRepository.apiService.branchGoldRank()
    }
}
