/*
 * Sends an unbind request for a push registration id, tagged with a role and the platform string
 * "android". The role comes from the stored business type. Any response body is re-read as a
 * BaseResult for LionUtil's 401 handling, and failures raise a toast when showToast is set.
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
 * requestRepository gives the context for 401 handling, while repository gives both the stored
 * prefs and the api service.
 */
open class JPushUnbindRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val registrationId: String
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        // Round-tripping the typed body through JSON lets any response type be read through the
        // shared BaseResult fields.
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // Push role derived from the stored business type
        val businessType = with(repository.prefs.businessType) {
            // Branch and scheduling both map to "RIDER", trunk to "BUS_DRIVER" and collect to
            // "PACKAGE_DRIVER". Any other stored type falls through to the empty string, which is
            // still sent in the body.
            when {
                this == LionConstants.BUSINESS_TYPE_BRANCH || this == LionConstants.BUSINESS_TYPE_SCHEDULING -> {
                    "RIDER"
                }
                this == LionConstants.BUSINESS_TYPE_TRUNK -> {
                    "BUS_DRIVER"
                }
                this == LionConstants.BUSINESS_TYPE_COLLECT -> {
                    "PACKAGE_DRIVER"
                }
                else -> ""
            }
        }
        return repository.apiService.jPushUnbind(JPushBindBody(registrationId, businessType, "android"))
    }

}
