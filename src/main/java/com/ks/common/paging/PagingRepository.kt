package com.ks.common.paging

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.ks.common.utils.AppExecutors

/**
 * Builds paged lists: a subclass makes the data factory for the given parameters and names the
 * page size its calls send.
 */
abstract class PagingRepository<R, T>(private val appExecutors: AppExecutors) {

    /**
     * Number of the page loaded last, from 1.
     */
    var pageNum = 1

    /**
     * Total count, where a subclass reads one from the first page.
     */
    var num = 0

    /**
     * Whether the first page came back without rows. Read as a field, as isEmpty or isEmpty().
     */
    @JvmField
    var empty = false

    val isEmpty: Boolean
        @JvmName("isEmptyValue")
        get() = empty

    fun isEmpty(): Boolean = empty

    abstract fun createSourceFactory(appExecutors: AppExecutors, params: List<String>): PagingDataFactory<R, T>

    abstract fun pageSize(): Int

    fun listing(params: List<String>): Listing<T> {
        val factory = createSourceFactory(appExecutors, params)
        factory.onPageLoaded = { pageNo, items ->
            pageNum = pageNo
            if (pageNo == 1) {
                empty = items.isEmpty()
            }
        }
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize())
            .setInitialLoadSizeHint(pageSize())
            .setEnablePlaceholders(false)
            .build()
        val pagedList = LivePagedListBuilder(factory, config)
            .setFetchExecutor(appExecutors.networkIO())
            .build()
        return Listing(
            pagedList = pagedList,
            networkState = Transformations.switchMap(factory.sourceLiveData) { it.networkState },
            refreshState = Transformations.switchMap(factory.sourceLiveData) { it.initialLoad },
            extraData = Transformations.switchMap(factory.sourceLiveData) { it.extraData },
            refresh = { factory.sourceLiveData.value?.invalidate() },
            retry = { factory.sourceLiveData.value?.retryAllFailed() }
        )
    }
}
