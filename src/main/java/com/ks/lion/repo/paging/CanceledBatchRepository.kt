/*
 * Pages through canceled driver batches by calling queryCanceledDriverBatch with a page number and
 * a size of 20. The params list is not read here. PagingRepository first asks for page 1, then
 * passes later page numbers as strings to createAfterCall. Each response is unwrapped to its list,
 * and onResponse does nothing with it.
 */
package com.ks.lion.repo.paging

import android.content.Context

import com.ks.common.di.LionActivityScope
import com.ks.common.paging.PagingDataFactory
import com.ks.common.paging.PagingRepository
import com.ks.common.utils.AppExecutors
import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.data.trunk.BatchInfo
import com.ks.lion.repo.data.trunk.BatchInfoResult

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class CanceledBatchRepository @Inject constructor(
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val apiService: ApiService
) : PagingRepository<TrunkResponse<BatchInfoResult>, BatchInfo>(appExecutors) {

    override fun createSourceFactory(
        appExecutors: AppExecutors,
        params: List<String>
    ): PagingDataFactory<TrunkResponse<BatchInfoResult>, BatchInfo> {
        return object :
            PagingDataFactory<TrunkResponse<BatchInfoResult>, BatchInfo>(appExecutors) {

            override fun convertToListData(r: TrunkResponse<BatchInfoResult>?): List<BatchInfo> {
                // A missing response, data or list gives an empty page.
                return r?.data?.list ?: emptyList()
            }

            override fun createInitialCall(): Call<TrunkResponse<BatchInfoResult>> {
                return apiService.queryCanceledDriverBatch(1, 20)
            }

            override fun createAfterCall(pageNo: String): Call<TrunkResponse<BatchInfoResult>> {
                // The page string is turned into an Int, so a non-numeric value throws
                // NumberFormatException.
                return apiService.queryCanceledDriverBatch(pageNo.toInt(), 20)
            }

            override fun onResponse(response: Response<TrunkResponse<BatchInfoResult>>) {
            }
        }
    }

    /**
     * Must stay equal to the 20 used in both requests.
     */
    override fun pageSize(): Int {
        return 20
    }
}
