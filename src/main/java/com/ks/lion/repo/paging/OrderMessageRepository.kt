/*
 * Pages the branch message list. createSourceFactory returns a PagingDataFactory that requests
 * page 1 first and then the page number it is given, always asking for 20 items. It unwraps each
 * MessageResponse into MessageItem rows and passes every response to LionUtil's 401 handler.
 */
package com.ks.lion.repo.paging

import android.content.Context
import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.data.message.MessageItem
import com.ks.lion.repo.data.message.MessageResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class OrderMessageRepository @Inject constructor(
        private val context: Context,
        private val appExecutors: AppExecutors,
        private val apiService: ApiService
) : PagingRepository<MessageResponse, MessageItem>(appExecutors) {

    override fun createSourceFactory(appExecutors: AppExecutors, params: List<String>): PagingDataFactory<MessageResponse, MessageItem> {
        return object : PagingDataFactory<MessageResponse, MessageItem>(appExecutors) {

            override fun convertToListData(r: MessageResponse?): List<MessageItem> {
                // A null response, null data or null items all give an empty list.
                return r?.data?.items ?: emptyList()
            }

            override fun createInitialCall(): Call<MessageResponse> {
                // Page and size go to the API as the strings "1" and "20"; params is not read, so
                // every factory requests the same list.
                return apiService.branchPageMessageList(1.toString(), 20.toString())
            }

            override fun createAfterCall(pageNo: String): Call<MessageResponse> {
                // pageNo is passed through as given, with no parsing.
                return apiService.branchPageMessageList(pageNo, 20.toString())
            }

            override fun onResponse(response: Response<MessageResponse>) {
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
            }
        }
    }


    /**
     * This matches the literal "20" sent in both calls, but the two are not linked.
     */
    override fun pageSize(): Int {
        return 20
    }
}
