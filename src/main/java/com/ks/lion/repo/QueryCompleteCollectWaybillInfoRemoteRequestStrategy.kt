/*
 * Posts a WaybillRequestBody and returns LiveData of CollectWaybillResult from the api service.
 * Each response body is read again as a BaseResult and given to LionUtil's 401 handler with
 * owner's context, and fetch errors are toasted when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class QueryCompleteCollectWaybillInfoRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context, private val repository: Repository, private val request: WaybillRequestBody
) :
    RemoteRequestStrategy<CollectWaybillResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CollectWaybillResult>) {
        val baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, baseBean)
    }

    /**
     * The service method called is queryReceiveCollectWaybillInfo, whose name differs from this
     * class's name, so searching by class name will not find it.
     */
    override fun createCall(): LiveData<ApiResponse<CollectWaybillResult>> {
        return repository.apiService.queryReceiveCollectWaybillInfo(request)
    }
}
