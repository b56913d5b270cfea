/*
 * Declares a Dagger singleton graph built from CommonAppModule and a caller-supplied Application.
 * It exposes the graph's shared network, preference and ViewModel-factory objects through
 * provision methods, so other code can read them without being injected.
 */
package com.ks.re_common.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.NetworkManager
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
@Component(modules = [CommonAppModule::class])
interface CommonAppComponent {
    fun inject(app:Application)

    @Component.Builder
    interface Builder {
        // BindsInstance puts the given Application straight into the graph, so the module need not
        // provide it.
        @BindsInstance
        fun application(application: Application):Builder

        fun commonAppModule(module: CommonAppModule):Builder

        fun build():CommonAppComponent
    }
    fun application():Application
    fun context():Context
    fun factory(): ViewModelProvider.Factory
    fun okHttpClient(): OkHttpClient
    fun networkManager():NetworkManager
    fun provideSharePreferenceProvider():SharedPreferenceProvider
}
