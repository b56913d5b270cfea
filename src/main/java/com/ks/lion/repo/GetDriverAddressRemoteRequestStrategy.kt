/*
 * Requests address data for a unionid from outer.apiService.getDriverAddress and types the reply
 * as DriverIndexAddressResult. onResponse reads the reply as BaseResult and passes it with
 * owner.context to LionUtil.handleResponseError401. onFetchFailed shows a toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.DriverIndexAddressResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetDriverAddressRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val unionid: String,
) : RemoteRequestStrategy<DriverIndexAddressResult>(context) {


    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }


    override fun onResponse(response: ApiResponse<DriverIndexAddressResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }


    override fun createCall(): LiveData<ApiResponse<DriverIndexAddressResult>> {
        // The second argument is the fixed string "rider_normal", so only unionid varies between
        // instances.
        return outer.apiService.getDriverAddress(unionid, "rider_normal")
    }
}
