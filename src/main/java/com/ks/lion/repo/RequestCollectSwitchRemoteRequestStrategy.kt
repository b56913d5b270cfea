/*
 * Reads collect switch data with a parameterless call to apiService.requestCollectSwitch,
 * producing a CollectSwitchResult. Responses feed the 401 helper using owner's context, and
 * failures toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.bean.CollectSwitchResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class RequestCollectSwitchRemoteRequestStrategy(private val owner: Repository,
                                   private val showToast: Boolean,
                                   context: Context,
                                   private val repository: Repository
) : RemoteRequestStrategy<CollectSwitchResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        // The toast uses the hook's context argument.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CollectSwitchResult>) {
        // Only fields declared by BaseResult are read from the re-serialized body.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    /**
     * No request data is held, so every instance makes the same call.
     */
    override fun createCall(): LiveData<ApiResponse<CollectSwitchResult>> = repository.apiService.requestCollectSwitch()
}
