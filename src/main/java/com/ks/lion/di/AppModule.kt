package com.ks.lion.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.google.gson.Gson
import com.ks.common.request.LiveDataCallAdapterFactory
import com.ks.common.request.MockInterceptor
import com.ks.common.utils.ContextUtil
import com.ks.common.utils.PhotoManager
import com.ks.lion.LionApp
import com.ks.lion.repo.ApiService
import com.ks.lion.repo.PreferenceStorage
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.db.CacheDB
import com.ks.lion.ui.refund.entity.RefundApiService
import com.ks.lion.utils.Constants
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.interceptor.AccessTokenInterceptor
import com.ks.re_common.http.interceptor.CommonInterceptor
import com.ks.re_common.http.interceptor.LionLogInterceptor
import com.ks.re_common.http.interceptor.TimeoutInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The lion module's own services, storage and helpers. The network calls go through the client of
 * CommonAppComponent; the client built here is the module's own of the same form.
 */
@Module
class AppModule {

    /**
     * LionApp is no Context itself: this is the application context that LionApplication gave
     * ContextUtil.
     */
    @Provides
    fun provideContext(application: LionApp): Context {
        return ContextUtil.getContext()
    }

    @Provides
    fun provideMockInterceptor(context: Context): MockInterceptor {
        return MockInterceptor(context)
    }

    /**
     * Same interceptors as CommonAppModule's client. They read the stored token through
     * SharedPreferenceProvider, which keeps the same preference file as SharedPreferenceStorage.
     */
    @Provides
    fun provideOkHttpClient(preferenceStorage: SharedPreferenceStorage, mockInterceptor: MockInterceptor): OkHttpClient {
        val prefs = SharedPreferenceProvider(ContextUtil.getContext())
        return OkHttpClient.Builder()
            .connectTimeout(Constants.HTTP_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constants.HTTP_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Constants.HTTP_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(CommonInterceptor(prefs))
            .addInterceptor(TimeoutInterceptor())
            .addInterceptor(AccessTokenInterceptor(prefs))
            .addInterceptor(LionLogInterceptor(prefs))
            .addInterceptor(mockInterceptor)
            .build()
    }

    @Provides
    fun provideApiService(client: OkHttpClient): ApiService {
        return retrofit(client).create(ApiService::class.java)
    }

    @Provides
    fun provideRefundApiService(client: OkHttpClient): RefundApiService {
        return retrofit(client).create(RefundApiService::class.java)
    }

    @Provides
    fun provideSharePreferences(application: Application): PreferenceStorage {
        return SharedPreferenceStorage(application)
    }

    @Provides
    fun provideCacheDB(app: Application): CacheDB {
        return Room.databaseBuilder(app, CacheDB::class.java, CACHE_DB_NAME).build()
    }

    @Provides
    fun providePhotoManager(context: Context): PhotoManager {
        return PhotoManager(context)
    }

    @Provides
    fun provideTencentCloudStorage(context: Context, client: OkHttpClient): TencentCloudStorage {
        return TencentCloudStorage(context = context, client = client)
    }

    /**
     * Base URL from HttpConstants.HOST, i.e. the stored environment, read when the service is
     * first needed.
     */
    private fun retrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(HttpConstants.HOST)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

    companion object {
        private const val CACHE_DB_NAME = "lion_cache.db"
    }
}
