/*
 * Loads the receive list of one line, identified by lineId, as LiveData of LineDetailListResult.
 * The response body is converted to a BaseResult for LionUtil's 401 check, and a fetch error
 * appears as a toast only when showToast was passed as true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.branch.scheduling.data.LineDetailListResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class LineDetailReceiveListRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val lineId: Int
) : RemoteRequestStrategy<LineDetailListResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    /**
     * Serializing the body to JSON and parsing it as BaseResult reads only the shared result
     * fields; Gson skips the line-detail fields that BaseResult lacks.
     */
    override fun onResponse(response: ApiResponse<LineDetailListResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<LineDetailListResult>> {
        return repository.apiService.lineDetailReceiveList(lineId)
    }

}
