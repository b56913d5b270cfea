/*
 * Fetches the detail of a scheduled waybill for one order number. owner lends its context to the
 * 401 check and repository supplies apiService; both are Repository and may be the same instance.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.collect.bean.CollectWaybillDetailResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class  QueryScheduleWaybillDetailRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                                          context: Context, private val repository: Repository, private val orderNo:String):
    RemoteRequestStrategy<CollectWaybillDetailResult>(context){
    override fun onFetchFailed(context: Context, error: String) {
        // Failures are shown as a toast only when showToast was set.
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<CollectWaybillDetailResult>) {
        // Serializing the typed body and parsing it back as BaseResult reads only the fields
        // BaseResult declares.
        val baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<CollectWaybillDetailResult>> {
        return repository.apiService.queryScheduleWaybillDetail(orderNo)
    }
}
