package com.ks.lion.http

import com.google.gson.Gson
import com.ks.common.utils.ContextUtil
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.interceptor.CommonInterceptor

import io.reactivex.Observable

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the services built outside Dagger (TransferAPI, TrunkAPI, TestAPI), whose methods
 * return Observable of the response body. Requests carry the same common headers (token,
 * platform, user agent) as the app's other calls.
 */
object RetrofitHelper {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(CommonInterceptor(ContextUtil.getContext()?.let { SharedPreferenceProvider(it) }))
            .build()
    }

    /**
     * baseUrl is the server root, e.g. HttpConstants.HOST of the current environment.
     */
    fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ObservableCallAdapterFactory)
            .build()
    }

    /**
     * Each subscription runs the request once, on the subscribing thread, and emits the body. An
     * HTTP error status arrives as HttpException.
     */
    private object ObservableCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Observable::class.java) {
                return null
            }
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Observable<Any>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): Observable<Any> = Observable.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }
                    response.body() ?: throw NullPointerException("empty body: ${call.request().url}")
                }
            }
        }
    }
}
