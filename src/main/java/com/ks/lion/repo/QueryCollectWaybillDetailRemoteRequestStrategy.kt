/*
 * Fetches the collect waybill detail for one orderNo as LiveData of CollectWaybillDetailResult.
 * Once a response arrives, its body is reparsed as a BaseResult so LionUtil can handle a 401 in
 * owner's context. An error message is toasted only if showToast is true.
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

open class  QueryCollectWaybillDetailRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                                         context: Context, private val repository: Repository, private val orderNo:String):
    RemoteRequestStrategy<CollectWaybillDetailResult>(context){
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    /**
     * Serializing the typed body and parsing it as BaseResult keeps just the common fields, which
     * matches the type the 401 helper accepts.
     */
    override fun onResponse(response: ApiResponse<CollectWaybillDetailResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<CollectWaybillDetailResult>> {
        return  repository.apiService.queryCollectWaybillDetail(orderNo)
    }
}
