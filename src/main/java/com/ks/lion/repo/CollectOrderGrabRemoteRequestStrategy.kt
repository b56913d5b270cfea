/*
 * Sends a GrabBody to apiService.collectOrderGrab using the RemoteRequestStrategy hooks. The body
 * is fixed per instance, errors produce a toast only when showToast is true, and each GrabResult
 * body is reshaped into a BaseResult so a 401 can be handled.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.GrabBody
import com.ks.lion.ui.collect.bean.GrabResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 集货单抢单请求
 */
open class CollectOrderGrabRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                               context: Context,
                               private val repo: Repository,
                               private val body: GrabBody): RemoteRequestStrategy<GrabResult>(context) {

    override fun createCall(): LiveData<ApiResponse<GrabResult>> {
        // body is passed through unchanged, and the returned LiveData is the call itself.
        return repo.apiService.collectOrderGrab(body)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // With showToast false, a failed grab is not reported by this class.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Only BaseResult's fields are read from the GrabResult JSON. repo's Context is the one handed
     * to the handler.
     */
    override fun onResponse(response: ApiResponse<GrabResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
