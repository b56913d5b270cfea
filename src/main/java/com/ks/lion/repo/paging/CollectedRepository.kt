/*
 * Pages collect waybill entries filtered by a collect status, sending a WaybillRequestBody to
 * queryPagingCollectWaybillInfo for each page. PagingRepository first asks for page 1, then passes
 * later page numbers as strings. Every request asks for 20 items. The user ID and station code are
 * read from SharedPreferenceStorage once, when the factory object is created. onResponse does
 * nothing, so responses are only unwrapped through convertToListData.
 */
package com.ks.lion.repo.paging

import android.content.Context

import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.PagingCollectWaybillInfo
import com.ks.lion.ui.collect.bean.WaybillRequestBody

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class CollectedRepository @Inject constructor(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val apiService: ApiService,
    private val prefs: SharedPreferenceStorage
) : PagingRepository<TrunkResponse<PagingCollectWaybillInfo>, CollectWaybillInfo>(appExecutors) {

    /**
     * params[0] is sent as collectStatus on every page. An empty list throws as soon as a call is
     * built.
     */
    override fun createSourceFactory(
        appExecutors: AppExecutors,
        params: List<String>
    ): PagingDataFactory<TrunkResponse<PagingCollectWaybillInfo>, CollectWaybillInfo> {
        return object : PagingDataFactory<TrunkResponse<PagingCollectWaybillInfo>, CollectWaybillInfo>(appExecutors) {
            /**
             * Read once for each factory instance, so later changes in prefs are not picked up by
             * this factory.
             */
            val driverUnionId = prefs.getUserId()
            val stationCode = prefs.getStationCode()

            override fun convertToListData(r: TrunkResponse<PagingCollectWaybillInfo>?): List<CollectWaybillInfo> {
                // A missing response, data or list gives an empty page rather than null.
                return r?.data?.list ?: emptyList()
            }

            override fun createInitialCall(): Call<TrunkResponse<PagingCollectWaybillInfo>> {
                // The first page is always number 1 with 20 items, matching pageSize.
                val createBody = WaybillRequestBody(collectStatus = params[0],
                    pageNum = 1,
                    pageSize = 20)
                return apiService.queryPagingCollectWaybillInfo(createBody)
            }

            override fun createAfterCall(pageNo: String): Call<TrunkResponse<PagingCollectWaybillInfo>> {
                // The page string is turned into an Int, so a non-numeric value throws
                // NumberFormatException.
                val createBody = WaybillRequestBody(collectStatus = params[0],
                    pageNum = pageNo.toInt(),
                    pageSize = 20)
                return apiService.queryPagingCollectWaybillInfo(createBody)
            }

            override fun onResponse(response: Response<TrunkResponse<PagingCollectWaybillInfo>>) {

            }
        }
    }

    /**
     * Must stay equal to the pageSize of 20 set in both request bodies.
     */
    override fun pageSize(): Int {
        return 20
    }
}
