/*
 * Packs avatar and unionid into an UpdateAvatarBody and sends it to uploadUserAvatar; onResponse
 * converts the CommonResult body into a BaseResult and hands it to LionUtil's 401 handler with
 * strategyRepo's context, and failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.profile.bean.body.UpdateAvatarBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class UploadUserAvatarRemoteRequestStrategy(
    private val strategyRepo: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val avatar: String,
    private val unionid: String
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // Otherwise nothing is shown.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result = Gson().fromJson(
            Gson().toJson(response.body), BaseResult::class.java
        )
        LionUtil.handleResponseError401(strategyRepo.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> =
        repository.apiService.uploadUserAvatar(UpdateAvatarBody(avatar, unionid))
}
