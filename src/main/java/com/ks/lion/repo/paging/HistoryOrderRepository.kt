/*
 * Pages a branch's history waybill list from ApiService, filtered by a date range and two string
 * parameters. createSourceFactory builds a PagingDataFactory whose first call asks for page 1 and
 * whose later calls ask for the page number they are given, both with the same request body. Each
 * response goes to LionUtil's 401 handler, and convertToListData turns the result into OrderItem
 * rows.
 */
package com.ks.lion.repo.paging

import android.content.Context
import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.WayBillListBody
import com.ks.lion.repo.data.HistoryWayBillResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.ternaryOperator
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class HistoryOrderRepository @Inject constructor(
        private val context: Context,
        private val appExecutors: AppExecutors,
        private val apiService: ApiService,
        val prefs: SharedPreferenceStorage
) : PagingRepository<HistoryWayBillResult, OrderItem>(appExecutors) {

    /**
     * params needs at least four entries or indexing throws: start day, end day, filter, and a
     * fourth value passed unchanged; the days get " 00:00:00" and " 23:59:59" appended so both
     * whole days are covered. The factory uses this method's appExecutors argument, not the
     * injected field.
     */
    override fun createSourceFactory(appExecutors: AppExecutors, params: List<String>): PagingDataFactory<HistoryWayBillResult, OrderItem> {
        return object : PagingDataFactory<HistoryWayBillResult, OrderItem>(appExecutors) {

            override fun convertToListData(r: HistoryWayBillResult?): List<OrderItem> {
                // A null result or null data gives an empty list instead of an error.
                return r?.data ?: emptyList()
            }

            override fun createInitialCall(): Call<HistoryWayBillResult> {
                // a "paid"/"unpaid" filter goes into the paid-status field instead of the third field
                val unpaid = params[2].contains("paid")
                return apiService.branchPageHistoryWayBillList(WayBillListBody(
                        params[0] + " 00:00:00", params[1] + " 23:59:59",
                        ternaryOperator((unpaid), "", params[2]), 20, 1,
                        params[3], ternaryOperator(unpaid, params[2], "")
                ))
            }

            override fun createAfterCall(pageNo: String): Call<HistoryWayBillResult> {
                // This is the same test as in the initial call, so every later page carries page
                // 1's filter; pageNo.toInt() throws NumberFormatException on a non-numeric string.
                val unpaid = params[2].contains("paid")
                return apiService.branchPageHistoryWayBillList(WayBillListBody(
                        params[0] + " 00:00:00", params[1] + " 23:59:59",
                        ternaryOperator((unpaid), "", params[2]), 20, pageNo.toInt(),
                        params[3], ternaryOperator(unpaid, params[2], "")
                ))
            }

            override fun onResponse(response: Response<HistoryWayBillResult>) {
                // Every response, whatever its status, is handed to the 401 handler with the
                // context.
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
            }
        }
    }


    /**
     * The request bodies repeat 20 as a literal instead of calling this, so changing one leaves
     * the other unchanged.
     */
    override fun pageSize(): Int {
        return 20
    }
}
