/*
 * Sends one address id to the auditAddressBook endpoint and expects a CommonResult. The id is
 * passed as-is, so zero or negative values go to the server unchanged. Replies pass through the
 * 401 handler with owner's context, and failures toast only when showToast is true.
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

open class AuditAddressBookRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val addressId: Int
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        // addressId is captured at construction, so calling createCall again repeats the same
        // audit request.
        return repository.apiService.auditAddressBook(addressId)
    }
}
