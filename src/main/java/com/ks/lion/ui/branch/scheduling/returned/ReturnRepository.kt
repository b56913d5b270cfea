/*
 * Supplies paged lists of orders with status no_confirm for the returned-orders screen.
 * createSourceFactory builds a factory whose first call requests page 1, and whose later calls
 * request the page number passed in by the paging base class. Both calls use a page size of 100.
 * onResponse saves the total count from the first page, marks an empty first page, and passes
 * every response to the 401 handler. convertToListData turns each body into the order items the
 * list shows.
 */
package com.ks.lion.ui.branch.scheduling.returned

import android.content.Context
import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.WayBillListBody
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class ReturnRepository @Inject constructor(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) : PagingRepository<WayBillResult, OrderItem>(appExecutors) {


    override fun createSourceFactory(
        appExecutors: AppExecutors,
        params: List<String>
    ): PagingDataFactory<WayBillResult, OrderItem> {
        return object : PagingDataFactory<WayBillResult, OrderItem>(appExecutors) {
            override fun createInitialCall(): Call<WayBillResult> {
                pageNum = 1
                return apiService.scheduleNoReturnOrderList(
                    WayBillListBody(
                        "", "", status = "no_confirm",
                        pageSize = pageSize(), pageNum = 1))
            }

            override fun createAfterCall(pageNo: String): Call<WayBillResult> {
                // pageNo must be a decimal integer string, because toInt throws
                // NumberFormatException on anything else.
                pageNum = pageNo.toInt()
                return apiService.scheduleNoReturnOrderList(
                    WayBillListBody(
                        "", "", status = "no_confirm",
                        pageSize = pageSize(), pageNum = pageNo.toInt())
                )
            }

            override fun onResponse(response: Response<WayBillResult>) {
                if (pageNum == 1){
                    // The total is read only from the first page; a null num from the server is
                    // stored as 0.
                    response.body()?.data?.let { num = it.num ?: 0 }
                }
                // A null body or null items list leaves empty false, since only a non-null empty
                // list makes the comparison true.
                empty = pageNum == 1
                        && response.body()?.data?.items?.isEmpty() == true
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
            }

            override fun convertToListData(r: WayBillResult?): List<OrderItem> {
                return r?.data?.items ?: emptyList()
            }
        }
    }

    override fun pageSize(): Int {
        return 100
    }
}
