package com.ks.common.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ks.common.vo.NetworkState

/**
 * What a PagingRepository hands the PagingViewModel for one list: the pages, the state of the
 * latest page load, the state of the first load, the body of the latest page, and the refresh and
 * retry actions.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val extraData: LiveData<Any>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
