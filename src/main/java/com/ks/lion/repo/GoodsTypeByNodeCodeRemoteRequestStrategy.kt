/*
 * Requests goods types for a node as a RemoteRequestStrategy typed to GoodsTypeResponse. The body
 * fixed at construction is sent through apiRepository's service, and failures reach the user only
 * if showToast is set. Every response is re-read for a 401 check against repository's context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.GoodsTypeBody
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GoodsTypeByNodeCodeRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val apiRepository: Repository,
    private val body: GoodsTypeBody
) :
    RemoteRequestStrategy<GoodsTypeResponse>(context) {

    override fun onFetchFailed(
        context: Context,
        error: String
    ) {
        // When showToast is false the error is dropped silently.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun createCall(): LiveData<ApiResponse<GoodsTypeResponse>> {
        return apiRepository.apiService.goodsTypeByNodeCode(body)
    }

    override fun onResponse(response: ApiResponse<GoodsTypeResponse>) {
        val gson = Gson()
        // Round-tripping the typed body through JSON into BaseResult keeps only the fields both
        // classes share, which lets the 401 check read any response type.
        val jsonString = gson.toJson(response.body)
        val bean: BaseResult = gson.fromJson(jsonString, BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, bean)
    }
}
