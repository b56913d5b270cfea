/*
 * Fetches a city list, typed as SeleCityEntity, from outer.apiService.getCityList, which takes no
 * arguments here. The reply is parsed again as BaseResult for LionUtil.handleResponseError401 with
 * owner.context. Fetch errors are shown as a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.data.SeleCityEntity
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Apart from the two repositories and the context, this strategy takes no request data.
 */
open class GetCityListRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
) : RemoteRequestStrategy<SeleCityEntity>(context) {


    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<SeleCityEntity>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<SeleCityEntity>> {
        return outer.apiService.getCityList()
    }
}
