/*
 * Posts a nullable GoldForm to saveGoldForm and converts each response body to a BaseResult for
 * the 401 check; failures raise a toast only when showToast is true.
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

open class SaveGoldFormRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val form: GoldForm?
) :
    RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result: BaseResult =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java) ?: return
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // Only apiRepository's apiService is used here; repository serves just the 401 handler.
        return apiRepository.apiService.saveGoldForm(form)
    }
}
