/*
 * Pages through finished driver batches by calling queryFinishedDriverBatch with named num and
 * size arguments. The params list is not read here. PagingRepository first asks for num 1, then
 * converts the later page strings it passes in to Int. Every request asks for 20 items. Each
 * response is unwrapped to its list, and onResponse does nothing with it.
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
class FinishedBatchRepository @Inject constructor(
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
                return apiService.queryFinishedDriverBatch(num = 1, size = 20)
            }

            override fun createAfterCall(pageNo: String): Call<TrunkResponse<BatchInfoResult>> {
                // A non-numeric page string throws NumberFormatException from toInt.
                return apiService.queryFinishedDriverBatch(
                    num = pageNo.toInt(),
                    size = 20
                )
            }

            override fun onResponse(response: Response<TrunkResponse<BatchInfoResult>>) {
            }
        }
    }

    /**
     * Must stay equal to the size of 20 used in both requests.
     */
    override fun pageSize(): Int {
        return 20
    }
}
