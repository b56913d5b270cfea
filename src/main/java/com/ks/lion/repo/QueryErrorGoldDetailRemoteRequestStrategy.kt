/*
 * Loads an error gold record detail by its integer id and returns LiveData of
 * GoldRecordDetailResult. A response body is converted to a BaseResult through Gson so LionUtil
 * can handle a 401 with owner's context, and a fetch error is toasted only when showToast is true.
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

open class  QueryErrorGoldDetailRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                                    context: Context, private val repository: Repository,private val id:Int):
    RemoteRequestStrategy<GoldRecordDetailResult>(context){
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<GoldRecordDetailResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    /**
     * Shares the GoldRecordDetailResult type with QueryGoldDetailRemoteRequestStrategy but calls
     * queryErrorGoldDetail instead of queryGoldDetail.
     */
    override fun createCall(): LiveData<ApiResponse<GoldRecordDetailResult>> {
        return  repository.apiService.queryErrorGoldDetail(id)
    }
}
