/*
 * Sends a MapRequest to saveMap and treats the CommonResult like the other strategies here: the
 * body is re-read as a BaseResult for the shared 401 handling, and errors show a toast only when
 * showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class SaveMapRemoteRequestStrategy(
        private val repository: Repository,
        private val showToast: Boolean,
        context: Context,
        private val apiRepository: Repository,
        private val request: MapRequest
) :
        RemoteRequestStrategy<CommonResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val result: BaseResult =
                Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java) ?: return
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return apiRepository.apiService.saveMap(request)
    }
}
