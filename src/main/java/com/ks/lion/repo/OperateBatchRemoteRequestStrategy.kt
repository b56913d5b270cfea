/*
 * Posts a prepared StationBody to the operate-batch service method and returns the CommonResult
 * call as LiveData. The reply's typed body is converted into a BaseResult for LionUtil's 401
 * handling, and a failure message is toasted if showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.order.body.StationBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class OperateBatchRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val body: StationBody
) : RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    /**
     * The StationBody held by this instance is passed to the service unchanged each time
     * createCall is invoked.
     */
    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.operateBatch(body)
    }

}
