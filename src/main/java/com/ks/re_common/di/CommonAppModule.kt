package com.ks.re_common.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ks.common.request.LiveDataCallAdapterFactory
import com.ks.common.request.MockInterceptor
import com.ks.common.utils.ContextUtil
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.CommonLocalDataProvider
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.interceptor.AccessTokenInterceptor
import com.ks.re_common.http.interceptor.CommonInterceptor
import com.ks.re_common.http.interceptor.LionLogInterceptor
import com.ks.re_common.http.interceptor.TimeoutInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network and preference objects of the common component. LionApplication creates the module and
 * hands it the ViewModel factory once every module has contributed its ViewModels.
 */
@Module
class CommonAppModule {

    private var factory: ViewModelProvider.Factory? = null

    fun setFactory(factory: ViewModelProvider.Factory) {
        this.factory = factory
    }

    /**
     * Only valid after LionApplication.onCreate has called setFactory.
     */
    @Singleton
    @Provides
    fun providerFactory(): ViewModelProvider.Factory {
        return factory ?: throw IllegalStateException("ViewModel factory not set yet")
    }

    /**
     * The application context that LionApplication gave ContextUtil before building the component.
     */
    @Singleton
    @Provides
    fun provideContext(): Context {
        return ContextUtil.getContext()
    }

    @Provides
    fun provideSharePreferenceProvider(application: Application): CommonLocalDataProvider {
        return SharedPreferenceProvider(application)
    }

    @Singleton
    @Provides
    fun provideMockInterceptor(context: Context): MockInterceptor {
        return MockInterceptor(context)
    }

    /**
     * Headers and token handling first, then logging, and the mock answers last, right before
     * the network.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(prefs: SharedPreferenceProvider, mockInterceptor: MockInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(CommonInterceptor(prefs))
            .addInterceptor(TimeoutInterceptor())
            .addInterceptor(AccessTokenInterceptor(prefs))
            .addInterceptor(LionLogInterceptor(prefs))
            .addInterceptor(mockInterceptor)
            .build()
    }

    /**
     * Base URL from HttpConstants.HOST, i.e. the stored environment, read when Retrofit is first
     * needed.
     */
    @Singleton
    @Provides
    fun providerRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(HttpConstants.HOST)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

    companion object {
        private const val TIMEOUT_SECONDS = 15L
    }
}
