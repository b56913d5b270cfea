/*
 * Wraps apiService.checkGoldAddressRepeat in a RemoteRequestStrategy. The GoldForm is sent as
 * given, a failure shows a toast only when showToast is true, and each response body is reshaped
 * into a BaseResult for the 401 handler using repo's Context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.repo.data.GoldIsRepeatResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * @描述 校验地址是否重复的请求
 */
open class CheckGoldAddressRepeatRemoteRequestStrategy(owner: Repository, private val showToast: Boolean,
                                     context: Context,
                                     private val repo: Repository,
                                     private val form: GoldForm?): RemoteRequestStrategy<GoldIsRepeatResult>(context) {

    override fun createCall(): LiveData<ApiResponse<GoldIsRepeatResult>> {
        // form is nullable and is forwarded unchanged, so a null form reaches the service call as
        // null.
        return repo.apiService.checkGoldAddressRepeat(form)
    }

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // showToast is fixed at construction, so one instance either always toasts failures or
        // never does.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Two separate Gson instances do the round trip. A null body serialises to the text null and
     * parses back as null before reaching the handler.
     */
    override fun onResponse(response: ApiResponse<GoldIsRepeatResult>) {
        // 将响应体转换为 BaseResult 以处理 401 错误
        LionUtil.handleResponseError401(repo.context, Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java))
    }
}
