/*
 * Fetches a gold record detail by id as LiveData of GoldRecordDetailResult. The body of the
 * response is round-tripped into a BaseResult for LionUtil's 401 handling in owner's context, and
 * errors appear as a toast only if showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldRecordDetailResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class QueryGoldDetailRemoteRequestStrategy(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context, private val repository: Repository, private val id: Int
) :
    RemoteRequestStrategy<GoldRecordDetailResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<GoldRecordDetailResult>) {
        val baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, baseBean)
    }

    /**
     * id is passed through unchanged; zero or negative values are not rejected in this class.
     */
    override fun createCall(): LiveData<ApiResponse<GoldRecordDetailResult>> {
        return repository.apiService.queryGoldDetail(id)
    }
}
