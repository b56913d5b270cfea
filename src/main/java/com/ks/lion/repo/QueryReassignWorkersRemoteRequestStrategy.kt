/*
 * Calls queryReassignWorkers with a phone number and a waybillCode and returns LiveData of
 * LionInfoResult. The response body is re-read as a BaseResult so LionUtil can handle a 401 with
 * owner's context, and a failure is toasted when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.transfer.LionInfoResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class  QueryReassignWorkersRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                                    context: Context, private val repository: Repository, private val phone:String,
                                    private val waybillCode:String): RemoteRequestStrategy<LionInfoResult>(context){
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<LionInfoResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)

    }

    /**
     * phone and waybillCode are passed in that order; swapping the two constructor arguments would
     * send each value in the other's place.
     */
    override fun createCall(): LiveData<ApiResponse<LionInfoResult>> {
        return  repository.apiService.queryReassignWorkers(phone, waybillCode)

    }
}
