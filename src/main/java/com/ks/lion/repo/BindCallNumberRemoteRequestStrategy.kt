/*
 * Sends a BindCallNumberRequest to the bindCallNumber endpoint and types the reply as
 * BindCallNumberResult. The request bean is stored at construction and sent unchanged on every
 * createCall. Replies go through the shared 401 check using owner's context, and a failed fetch
 * produces a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.BindCallNumberResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BindCallNumberRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val bean: BindCallNumberRequest
) : RemoteRequestStrategy<BindCallNumberResult>(context) {
    /**
     * The error string is shown exactly as received; nothing is shown when showToast is false.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<BindCallNumberResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<BindCallNumberResult>> {
        return repository.apiService.bindCallNumber(bean)
    }
}
