/*
 * Passes an AchievementsListRequest to outer.apiService.getAchievementsList and types the reply as
 * AchievementsListResult. onResponse parses the body again as BaseResult and forwards it with
 * owner.context to LionUtil.handleResponseError401. onFetchFailed shows the error as a toast only
 * when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListRequest
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 业绩报表
 */
open class GetAchievementsListRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val request: AchievementsListRequest
) : RemoteRequestStrategy<AchievementsListResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<AchievementsListResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        // The parsed BaseResult holds only the fields it declares, so the list data in
        // AchievementsListResult plays no part in this check.
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<AchievementsListResult>> {
        return outer.apiService.getAchievementsList(request)
    }
}
