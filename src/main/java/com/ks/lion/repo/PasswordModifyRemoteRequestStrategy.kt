/*
 * Sends a PwdModifyRequest to the password update service method and returns LiveData of
 * CommonResult. The response body is re-read as a BaseResult so LionUtil can act on a 401 with
 * requestRepository's context, and a failed fetch is toasted when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.PwdModifyRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class PasswordModifyRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val req: PwdModifyRequest
) : RemoteRequestStrategy<CommonResult>(context) {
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

    /**
     * req is passed through unchanged; this class does no validation of its password fields.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.passwordUpdate(req)
    }

}
