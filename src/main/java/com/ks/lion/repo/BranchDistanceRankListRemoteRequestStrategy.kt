/*
 * Requests a distance ranking for a duration type and a type, and types the reply as
 * DistanceRankResult. The two strings are wrapped in a new DistanceRankBody each time createCall
 * runs. Replies are re-read as BaseResult so the 401 handler can check them via
 * strategyRepository.context, and failures toast only if showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult
import com.ks.lion.ui.branch.profile.honor.bean.body.DistanceRankBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchDistanceRankListRemoteRequestStrategy(
    private val strategyRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val durationType: String,
    private val type: String
) : RemoteRequestStrategy<DistanceRankResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<DistanceRankResult>) {
        // Re-read the body as a BaseResult so a 401 error can be handled
        val gson = Gson()
        val gJson = gson.toJson(response.body)
        val result = gson.fromJson(gJson, BaseResult::class.java)
        LionUtil.handleResponseError401(strategyRepository.context, result)
    }

    /**
     * The arguments go to DistanceRankBody positionally as durationType then type; swapping the
     * constructor arguments would swap the meaning of the two fields without a compile error.
     */
    override fun createCall() = repository.apiService.branchDistanceRankList(DistanceRankBody(durationType, type))

}
