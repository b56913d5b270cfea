/*
 * Passes a nullable GoldForm to submitErrorGoldForm and expects a CommonResult; onResponse turns
 * each body into a BaseResult through Gson and hands it to LionUtil with repository's context, and
 * onFetchFailed toasts the message only when showToast is true.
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

/**
 * Takes the same GoldForm input as SaveGoldFormRemoteRequestStrategy but calls submitErrorGoldForm instead.
 */
open class SubmitErrorGoldFormRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val form: GoldForm?
) :
    RemoteRequestStrategy<CommonResult>(context) {
    /**
     * The error is shown on the context argument given to this method, not on repository's
     * context.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result: BaseResult =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // The form is sent as is, null included.
        return apiRepository.apiService.submitErrorGoldForm(form)
    }
}
