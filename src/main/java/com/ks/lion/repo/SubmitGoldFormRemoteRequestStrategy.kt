/*
 * Sends a nullable GoldForm together with aiCheckRepeatLogId to submitGoldForm; as the sibling
 * strategies do, it re-reads the CommonResult body as a BaseResult for the 401 handler and toasts
 * failures only when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class SubmitGoldFormRemoteRequestStrategy(
        private val repository: Repository,
        private val showToast: Boolean,
        context: Context,
        private val apiRepository: Repository,
        private val form: GoldForm?,
        private val aiCheckRepeatLogId: Int
) :
        RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result: BaseResult? =
                Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        // A null body parses to null through the JSON round trip, and the safe call then skips the
        // 401 check.
        result?.let { LionUtil.handleResponseError401(repository.context, it) }
    }


    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return apiRepository.apiService.submitGoldForm(form, aiCheckRepeatLogId)
    }
}
