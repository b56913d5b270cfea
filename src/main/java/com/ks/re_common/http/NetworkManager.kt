/*
 * Hands out dynamic-proxy implementations of Retrofit service interfaces. Each proxied call
 * fetches the real Retrofit service from a cache, creating it on a miss, and invokes the
 * same-named method on it by reflection. Calls that return Observable are deferred, so the lookup
 * and the request happen only on subscription. The retrofit field must be injected before any
 * proxied call runs.
 */
package com.ks.re_common.http

import android.util.LruCache
import dagger.internal.Preconditions
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Function:  网络层处理，返回Service能获取。
 */
@Singleton
class NetworkManager @Inject constructor(){
    /**
     * LruCache counts entries here because sizeOf is not overridden, so 5*1024 = 5120 services fit
     * before eviction.
     */
    private val mRetrofitServiceCache: LruCache<String, Any> = LruCache(5*1024)

    @Inject
    lateinit var retrofit:Retrofit

    @Synchronized
    fun <T : Any> load(serviceClass:Class<T>):T{
        return createWrapperService(serviceClass)
    }

    //把retrofit.create()返回的接口进行一次包装
    //返回Observable的方法通过defer延时调用，只有被订阅时才会去进行网络请求
    private fun <T: Any> createWrapperService(serviceClass: Class<T>): T{
        val service = Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf<Class<*>>(serviceClass),
            object : InvocationHandler {
                @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
                override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any{
                    val invoke: Any
                    // Only the exact Observable type is deferred; any other return type, including
                    // other Rx types, is invoked immediately.
                    if (method.returnType == Observable::class.java) {
                        invoke = Observable.defer {
                            val retrofitService = getRetrofitService(serviceClass)
                            //找到对应查询的接口方法
                            val declaredMethod = getRetrofitMethod(retrofitService,method)
                            //执行该方法去真正获取Observable对象
                            val invoke = declaredMethod.invoke(retrofitService,*getParams(args))

                            // The inner subscribeOn(io) is nearer the source, so the Retrofit call
                            // subscribes on io while defer's body runs on single.
                            return@defer (invoke as Observable<*>).subscribeOn(Schedulers.io())
                        }.subscribeOn(Schedulers.single())
                    } else {
                        //其他返回类型直接调用retrofit service中对应的方法
                        val retrofitService = getRetrofitService(serviceClass)
                        invoke = getRetrofitMethod(retrofitService, method).invoke(retrofitService, *getParams(args))
                    }
                    return invoke
                }
            }
        )
        return service as T
    }

    //采用看缓存获取，再构建的方式，避免每次调用，都去反射获取，
    private fun <T : Any> getRetrofitService(serviceClass: Class<T>): T{
        Preconditions.checkNotNull(
            mRetrofitServiceCache,
            "Cannot return null from a Cache.Factory#build(int) method"
        )
        var retrofitServiceObj = mRetrofitServiceCache.get(serviceClass.getCanonicalName())
        if (retrofitServiceObj == null) {
            retrofitServiceObj = retrofit.create(serviceClass)
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), retrofitServiceObj)
        }
        return retrofitServiceObj as T;
    }

    /**
     * 获取对应interface中对应的方法
     * @param method method
     * @return declaredMethod
     */
    @Throws(NoSuchMethodException::class)
    private fun <T: Any> getRetrofitMethod(service: T, method:Method):Method{
        // Resolves the public method by name and parameter types on the Retrofit proxy class,
        // which implements the same interface, so it finds the matching interface method.
        return service.javaClass.getMethod(method.name,*method.parameterTypes)
    }

    /**
     * 为方法赋上对应的参数
     */
    private fun getParams(args: Array<Any>?): Array<Any> {
        // A no-argument call passes args as null; the empty array keeps the spread invoke valid.
        return args?:arrayOf()
    }



}
