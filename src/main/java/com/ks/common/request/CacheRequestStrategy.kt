package com.ks.common.request

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ks.common.utils.AppExecutors
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource

/**
 * Like RemoteRequestStrategy, but backed by a local cache: the cached value is shown first (as
 * LOADING data while the network is asked), a successful answer is saved and then re-read from
 * the cache as SUCCESS, and on failure the cached value comes with the ERROR.
 *
 * ResultType is what the cache holds, RequestType what the server returns. The work starts in
 * asLiveData(), on the main thread; saving runs on the disk executor.
 */
abstract class CacheRequestStrategy<ResultType, RequestType>(
    val context: Context,
    private val appExecutors: AppExecutors
) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    private var started = false

    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    abstract fun onFetchFailed(context: Context, error: String)

    /**
     * HTTP 200 with a body, before the body is saved. A 200 whose body is JSON null skips this.
     */
    abstract fun onResponse(response: ApiResponse<RequestType>)

    abstract fun loadFromDb(): LiveData<ResultType>

    /**
     * Whether the network is asked, given what the cache holds now.
     */
    abstract fun shouldFetch(data: ResultType): Boolean

    /**
     * Runs on the disk executor.
     */
    abstract fun saveCallResult(result: RequestType)

    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!started) {
            started = true
            start()
        }
        return result
    }

    private fun start() {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> result.value = Resource.success(newData) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // The cached value is shown while the request runs.
        result.addSource(dbSource) { newData -> result.value = Resource.loading(newData) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            if (response.isSuccessful) {
                if (response.body != null) onResponse(response)
                appExecutors.diskIO().execute {
                    response.body?.let { saveCallResult(it) }
                    appExecutors.mainThread().execute {
                        // Read again, so SUCCESS carries what the cache now holds.
                        result.addSource(loadFromDb()) { newData -> result.value = Resource.success(newData) }
                    }
                }
            } else {
                val error = response.error ?: ""
                onFetchFailed(context, error)
                result.addSource(dbSource) { newData -> result.value = Resource.error(error, newData) }
            }
        }
    }
}
