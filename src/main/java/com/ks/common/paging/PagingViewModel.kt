package com.ks.common.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.ks.common.vo.NetworkState

/**
 * Paged list of a PagingRepository. showList(params) loads the list for those parameters from
 * its first page, each time it is called; refresh() reloads the current one.
 */
open class PagingViewModel<R, T>(val repo: PagingRepository<R, T>) : ViewModel() {

    private val params = MutableLiveData<List<String>>()

    private val repoResult: LiveData<Listing<T>> = Transformations.map(params) { repo.listing(it) }

    val itemList: LiveData<PagedList<T>> = Transformations.switchMap(repoResult) { it.pagedList }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.networkState }

    val refreshState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.refreshState }

    val extraData: LiveData<Any> = Transformations.switchMap(repoResult) { it.extraData }

    fun showList(params: List<String> = emptyList()) {
        this.params.value = params
    }

    fun refresh() {
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }
}
