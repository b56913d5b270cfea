/*
 * Supplies paged delivery bill items by building a PagingDataFactory whose requests go to
 * branchDeliveryBill. PagingRepository drives the factory: the first request asks for page 1, and
 * later requests use the page number the base class passes in. Every request asks for 20 items,
 * which matches pageSize. Each response body is handed to LionUtil's 401 handler.
 */
package com.ks.lion.repo.paging

import android.content.Context

import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.data.BillResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class BillRepository @Inject constructor(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) : PagingRepository<BillResult, BillResult.Data.Item>(appExecutors){

    override fun createSourceFactory(
        appExecutors: AppExecutors,
        params: List<String>
    ): PagingDataFactory<BillResult, BillResult.Data.Item> {
        return object : PagingDataFactory<BillResult, BillResult.Data.Item>(appExecutors){

            override fun convertToListData(r: BillResult?): List<BillResult.Data.Item> {
                // A missing body, data or items list gives an empty page instead of null.
                return r?.data?.items ?: emptyList()
            }

            override fun createInitialCall(): Call<BillResult> {
                // params[0] and params[1] are sent unchanged with every page. A list with fewer
                // than two entries throws as soon as a request is built.
                return apiService.branchDeliveryBill(
                    params[0], params[1],
                    1.toString(), 20.toString()
                )
            }

            override fun createAfterCall(pageNo: String): Call<BillResult> {
                return apiService.branchDeliveryBill(
                    params[0], params[1],
                    pageNo, 20.toString()
                )
            }

            override fun onResponse(response: Response<BillResult>) {
                // The body is cast to BaseResult without a check, so a null body makes this cast
                // throw.
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
            }

        }
    }

    /**
     * Must stay equal to the 20 passed in both requests.
     */
    override fun pageSize(): Int {
        return 20
    }
}
