/*
 * Binds a push registration id to a role by building a JPushBindBody at call time and posting it
 * through apiRepository's service. The role comes from the business type stored in
 * apiRepository.prefs, so it reflects prefs when createCall runs, not at construction. Failures
 * toast only if showToast is set, and responses go through the same BaseResult 401 check as the
 * other strategies.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.body.JPushBindBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * 推送跟人关联
 */
open class JPushBindRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val registrationId: String
) :
    RemoteRequestStrategy<CommonResult>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        val prefs = apiRepository.prefs
        // Stays empty for any business type not matched below, so the bind is sent with a blank
        // role rather than failing.
        var bindRole = ""
        prefs.businessType.let {
            if (it == LionConstants.BUSINESS_TYPE_BRANCH || it == LionConstants.BUSINESS_TYPE_SCHEDULING) {
                bindRole = "RIDER"
            } else if (it == LionConstants.BUSINESS_TYPE_TRUNK) {
                bindRole = "BUS_DRIVER"
            } else if (it == LionConstants.BUSINESS_TYPE_COLLECT) {
                bindRole = "PACKAGE_DRIVER"
            }
        }
        // The third field is always the platform tag "android".
        return apiRepository.apiService.jPushBind(JPushBindBody(registrationId,bindRole,"android"))
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val jsonString = gson.toJson(response.body)
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
