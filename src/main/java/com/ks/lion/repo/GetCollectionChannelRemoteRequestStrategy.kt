/*
 * Asks outer.apiService.getCollectionChannel for the channel of one order and types the reply as
 * CollectionChannelResult. The reply is parsed again as BaseResult and checked by
 * LionUtil.handleResponseError401. Failures become a toast only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.repo.data.body.OrderBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class GetCollectionChannelRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val orderNo: String
) : RemoteRequestStrategy<CollectionChannelResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CollectionChannelResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<CollectionChannelResult>> {
        // A new OrderBody wrapping orderNo is built on each createCall, so each created call sends
        // the same order number.
        return outer.apiService.getCollectionChannel(OrderBody(orderNo))
    }
}
