/*
 * Pages branch gold records by sending a GoldRecordBody to queryBranchGoldRecords. Each body
 * carries the time range and status taken from params, plus a page number and a page size of 20.
 * PagingRepository first asks for page 1, then passes later page numbers as strings. Every
 * response body is handed to LionUtil's 401 handler.
 */
package com.ks.lion.repo.paging

import android.content.Context

import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.data.GoldRecordItem
import com.ks.lion.repo.data.GoldRecordResult
import com.ks.lion.repo.data.body.GoldRecordBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class GoldRecordRepository @Inject constructor(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) : PagingRepository<GoldRecordResult, GoldRecordItem>(appExecutors) {

    /**
     * params must hold at least three entries, in order: start time, end time, status. All
     * three are resent with every page, so the date range stays fixed while paging.
     */
    override fun createSourceFactory(
        appExecutors: AppExecutors,
        params: List<String>
    ): PagingDataFactory<GoldRecordResult, GoldRecordItem> {
        return object : PagingDataFactory<GoldRecordResult, GoldRecordItem>(appExecutors){
            override fun convertToListData(r: GoldRecordResult?): List<GoldRecordItem> {
                // A missing response, data or list gives an empty page rather than null.
                return r?.data?.list ?: emptyList()
            }

            override fun createInitialCall(): Call<GoldRecordResult> {
                // The first request always asks for page 1 with 20 items.
                return apiService.queryBranchGoldRecords(req = GoldRecordBody(
                    startTime = params[0],
                    endTime = params[1],
                    status = params[2],
                    pageSize = 20,
                    pageNum = 1,
                ))
                
            }

            override fun createAfterCall(pageNo: String): Call<GoldRecordResult> {
                // Only pageNum differs from the first request. A non-numeric page string throws
                // NumberFormatException.
                return apiService.queryBranchGoldRecords(req = GoldRecordBody(
                    startTime = params[0],
                    endTime = params[1],
                    status = params[2],
                    pageSize = 20,
                    pageNum = pageNo.toInt(),
                ))
            }

            override fun onResponse(response: Response<GoldRecordResult>) {
                // The body is cast to BaseResult without a check, so a null body makes this cast
                // throw.
                LionUtil.handleResponseError401(context, response.body() as BaseResult)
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
