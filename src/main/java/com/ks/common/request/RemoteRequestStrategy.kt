package com.ks.common.request

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource

/**
 * One network request reported as Resource: LOADING first, then SUCCESS with the response body,
 * or ERROR with the failure text. A body whose own code is an error (e.g. 401/402) still arrives
 * as SUCCESS; subclasses read such codes in onResponse and the screens in handleResponse.
 *
 * The request starts in asLiveData(), not in the constructor, so subclasses' own properties are
 * set before createCall() runs. Call it on the main thread.
 */
abstract class RemoteRequestStrategy<T>(val context: Context) {

    private val result = MediatorLiveData<Resource<T>>()

    private var started = false

    /**
     * The call to run; each strategy object runs it once.
     */
    abstract fun createCall(): LiveData<ApiResponse<T>>

    /**
     * Transport failure or HTTP error; error is the text ApiResponse made of it.
     */
    abstract fun onFetchFailed(context: Context, error: String)

    /**
     * HTTP 200 with a body, before the body is handed on as SUCCESS. A 200 whose body is JSON
     * null skips this and still arrives as SUCCESS with null data.
     */
    abstract fun onResponse(response: ApiResponse<T>)

    fun asLiveData(): LiveData<Resource<T>> {
        if (!started) {
            started = true
            fetchFromNetwork()
        }
        return result
    }

    private fun fetchFromNetwork() {
        result.value = Resource.loading(null)
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            // One answer per request: later values of the call's LiveData are not followed.
            result.removeSource(apiResponse)
            if (response.isSuccessful) {
                if (response.body != null) onResponse(response)
                result.value = Resource.success(response.body)
            } else {
                val error = response.error ?: ""
                onFetchFailed(context, error)
                result.value = Resource.error(error, null)
            }
        }
    }
}
