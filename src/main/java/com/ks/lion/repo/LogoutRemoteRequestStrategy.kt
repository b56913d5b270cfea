/*
 * Issues the logout call, which takes no arguments, as LiveData of CommonResult. When a response
 * comes back, its body is reduced to a BaseResult and passed with requestRepository's context to
 * LionUtil's 401 handler. showToast decides whether a failure message is toasted.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class LogoutRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<CommonResult>(context) {
    /**
     * The error string is shown as given; with showToast false, nothing is displayed here on
     * failure.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.logout()
    }

}
