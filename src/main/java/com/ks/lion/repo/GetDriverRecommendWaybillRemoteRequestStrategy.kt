/*
 * Asks outer.apiService.getDriverRecommendWaybill for recommended waybills on a line and types the
 * reply as RecommendBatchOrdersResult. The reply is parsed again as BaseResult and checked by
 * LionUtil.handleResponseError401 with owner.context. Fetch failures become a toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.trunk.RecommendBatchOrdersResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * 司机干线推荐运单
 */
open class GetDriverRecommendWaybillRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val lineId: Int,
    private val corStationCode: String,
    private val isForbidTransfer: Int
) : RemoteRequestStrategy<RecommendBatchOrdersResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }
    override fun onResponse(response: ApiResponse<RecommendBatchOrdersResult>) {
        val kGson = Gson()
        val jsonStr = kGson.toJson(response.body)
        val bean = kGson.fromJson(jsonStr, BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, bean)
    }

    override fun createCall(): LiveData<ApiResponse<RecommendBatchOrdersResult>> {
        // The arguments go in the order lineId, corStationCode, isForbidTransfer; all three are
        // passed as given, with no check or conversion here.
        return outer.apiService.getDriverRecommendWaybill(lineId, corStationCode, isForbidTransfer)
    }
}
