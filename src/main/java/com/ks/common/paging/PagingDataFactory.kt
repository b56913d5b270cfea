package com.ks.common.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.ks.common.utils.AppExecutors
import com.ks.common.vo.NetworkState
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Makes the data sources of one paged list. Pages are numbered from 1: the first page comes from
 * createInitialCall(), page n from createAfterCall("n"); an empty page ends the list. R is the
 * response body, T the row type.
 */
abstract class PagingDataFactory<R, T>(private val appExecutors: AppExecutors) : DataSource.Factory<String, T>() {

    /**
     * The current data source; a refresh replaces it.
     */
    val sourceLiveData = MutableLiveData<PageSource>()

    /**
     * Told the page number and rows of each loaded page, before onResponse.
     */
    internal var onPageLoaded: ((pageNo: Int, items: List<T>) -> Unit)? = null

    abstract fun convertToListData(r: R?): List<T>

    abstract fun createInitialCall(): Call<R>

    abstract fun createAfterCall(pageNo: String): Call<R>

    /**
     * Every answered page, on the loading thread.
     */
    abstract fun onResponse(response: Response<R>)

    override fun create(): DataSource<String, T> {
        val source = PageSource()
        sourceLiveData.postValue(source)
        return source
    }

    inner class PageSource : PageKeyedDataSource<String, T>() {

        val networkState = MutableLiveData<NetworkState>()

        val initialLoad = MutableLiveData<NetworkState>()

        /**
         * The body of the latest answered page, for what a list shows beside its rows.
         */
        val extraData = MutableLiveData<Any>()

        private var retry: (() -> Unit)? = null

        fun retryAllFailed() {
            val prevRetry = retry
            retry = null
            prevRetry?.let { appExecutors.networkIO().execute { it.invoke() } }
        }

        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, T>) {
            networkState.postValue(NetworkState.LOADING)
            initialLoad.postValue(NetworkState.LOADING)
            // The first page arrives after the list is handed out, as inserted rows: the lists
            // submit their paged list to the adapter on that insert.
            appExecutors.networkIO().execute {
                try {
                    val items = load(1, createInitialCall().execute())
                    retry = null
                    callback.onResult(items, null, nextKey(1, items))
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                } catch (e: Exception) {
                    retry = { loadInitial(params, callback) }
                    val error = NetworkState.error(e.message ?: "unknown error")
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            }
        }

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, T>) {
            networkState.postValue(NetworkState.LOADING)
            val pageNo = params.key.toInt()
            try {
                val items = load(pageNo, createAfterCall(params.key).execute())
                retry = null
                callback.onResult(items, nextKey(pageNo, items))
                networkState.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                retry = { loadAfter(params, callback) }
                networkState.postValue(NetworkState.error(e.message ?: "unknown error"))
            }
        }

        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {
            // Lists only grow at the end.
        }

        private fun load(pageNo: Int, response: Response<R>): List<T> {
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code())
            }
            val items = convertToListData(response.body())
            onPageLoaded?.invoke(pageNo, items)
            response.body()?.let { extraData.postValue(it) }
            onResponse(response)
            return items
        }

        private fun nextKey(pageNo: Int, items: List<T>): String? {
            return if (items.isEmpty()) null else (pageNo + 1).toString()
        }
    }
}
