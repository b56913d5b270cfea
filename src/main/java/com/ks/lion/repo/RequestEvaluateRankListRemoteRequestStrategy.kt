/*
 * Loads an evaluate rank list for an EvaluateRankRequest through
 * apiService.requestEvaluateRankList. owner's context is used for the 401 check on each response,
 * and showToast decides whether failures are toasted.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.EvaluateRankRequest
import com.ks.lion.repo.data.EvaluateRankResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * body is sent by reference when createCall runs, so any change made to it before then is sent
 * too.
 */
open class RequestEvaluateRankListRemoteRequestStrategy(private val owner: Repository,
                                      private val showToast: Boolean,
                                      context: Context,
                                      private val repository: Repository,
                                      private val body: EvaluateRankRequest
) : RemoteRequestStrategy<EvaluateRankResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<EvaluateRankResult>) {
        // Serializing the EvaluateRankResult and parsing it as BaseResult keeps only the shared
        // fields.
        val result = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<EvaluateRankResult>> = repository.apiService.requestEvaluateRankList(body)
}
