/*
 * Calls outer.apiService.getDriverIndex with no arguments and types the reply as
 * DriverIndexResult. onResponse converts the body to JSON, reads it as BaseResult and hands it
 * with owner.context to LionUtil.handleResponseError401. onFetchFailed shows the error only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 司机首页概览信息
 */
open class GetDriverIndexRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
) : RemoteRequestStrategy<DriverIndexResult>(context) {


    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }


    override fun onResponse(response: ApiResponse<DriverIndexResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        // The check uses owner's context, not the constructor context, which is only given to the
        // base class.
        LionUtil.handleResponseError401(owner.context, bean)
    }


    override fun createCall(): LiveData<ApiResponse<DriverIndexResult>> {
        return outer.apiService.getDriverIndex()
    }
}
