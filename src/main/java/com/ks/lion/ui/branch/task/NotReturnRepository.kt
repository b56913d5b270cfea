/*
 * Loads the branch's list of not-returned orders page by page through
 * ApiService.branchNoReturnOrderList, always filtering with "no_confirm". The paging factory
 * builds each request and records its page number in the repository's pageNum. onResponse reads
 * that number afterwards, so it relies on the matching call having been created first.
 */
package com.ks.lion.ui.branch.task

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
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@LionActivityScope
class NotReturnRepository @Inject constructor(
        private val context: Context,
        private val appExecutors: AppExecutors,
        private val apiService: ApiService
) : PagingRepository<WayBillResult, OrderItem>(appExecutors) {
    override fun createSourceFactory(appExecutors: AppExecutors, params: List<String>): PagingDataFactory<WayBillResult, OrderItem> {
        return object : PagingDataFactory<WayBillResult, OrderItem>(appExecutors) {
            override fun convertToListData(convertData: WayBillResult?): List<OrderItem> {
                // A null body, or missing data or items, gives an empty list, so that page adds no
                // rows.
                return convertData?.data?.items ?: listOf()
            }

            override fun createInitialCall() = run {
                this@NotReturnRepository.pageNum = 1
                apiService.branchNoReturnOrderList(WayBillListBody("", "", "no_confirm", pageSize(), 1))
            }

            override fun createAfterCall(pageNo: String) = run {
                // A page key that is not a number makes toInt throw before any request is built.
                this@NotReturnRepository.pageNum = pageNo.toInt()
                apiService.branchNoReturnOrderList(WayBillListBody("", "", "no_confirm", pageSize(), pageNo.toInt()))
            }

            override fun onResponse(response: Response<WayBillResult>) {
                // pageNum is whatever the latest created call stored, so num is updated only from
                // page 1; a page-3 response leaves it unchanged.
                if (pageNum == 1) {
                    response.body()?.data?.let { num = it.num ?: 0 }
                }
                // Only the first page decides whether the list is empty
                empty = pageNum == 1 && response.body()?.data?.items?.isEmpty() == true

                // This runs for every response that has a body, on any page.
                response.body()?.let { LionUtil.handleResponseError401(context, it) }
            }

        }
    }

    /**
     * Both the first and later calls request 100 items per page.
     */
    override fun pageSize(): Int {
        return 100
    }
}
