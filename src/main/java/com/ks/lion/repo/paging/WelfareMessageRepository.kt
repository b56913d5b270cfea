/*
 * Pages the branch welfare message list in the same shape as OrderMessageRepository. It asks for
 * page 1 first and then the requested page number, with 20 items each and both arguments as
 * strings. WelfareMessageResponse items are unwrapped into WelfareMessageItem rows, and each
 * response is passed with the context to LionUtil's 401 handler.
 */
package com.ks.lion.repo.paging

import android.content.Context
import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.data.message.WelfareMessageItem
import com.ks.lion.repo.data.message.WelfareMessageResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class WelfareMessageRepository @Inject constructor(
        private val context: Context,
        private val appExecutors: AppExecutors,
        private val apiService: ApiService
) : PagingRepository<WelfareMessageResponse, WelfareMessageItem>(appExecutors) {

    /**
     * params is ignored, so every factory built here requests the same unfiltered list;
     * appExecutors comes from this call, not the injected field.
     */
    override fun createSourceFactory(appExecutors: AppExecutors, params: List<String>): PagingDataFactory<WelfareMessageResponse, WelfareMessageItem> {
        return object : PagingDataFactory<WelfareMessageResponse, WelfareMessageItem>(appExecutors) {

            override fun convertToListData(r: WelfareMessageResponse?): List<WelfareMessageItem> {
                // A null response, null data or null items all give an empty list.
                return r?.data?.items ?: emptyList()
            }

            override fun createInitialCall(): Call<WelfareMessageResponse> {
                return apiService.branchPageWelfareMessageList(1.toString(), 20.toString())
            }

            override fun createAfterCall(pageNo: String): Call<WelfareMessageResponse> {
                // pageNo is sent unparsed, so whatever string the pager supplies reaches the API.
                return apiService.branchPageWelfareMessageList(pageNo, 20.toString())
            }

            override fun onResponse(response: Response<WelfareMessageResponse>) {
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
            }
        }
    }


    /**
     * This matches the "20" literal in both calls, but nothing ties the two together.
     */
    override fun pageSize(): Int {
        return 20
    }
}
