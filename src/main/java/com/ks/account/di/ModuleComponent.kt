/*
 * Declares a Dagger component that builds on CommonAppComponent, injects AppLifecycleImpl, and
 * hands out the map of ViewModel providers keyed by view model class.
 */
package com.ks.account.di

import androidx.lifecycle.ViewModel

import com.ks.account.bind.BindActivityModule
import com.ks.account.bind.BindViewModelModule
import com.ks.common.di.LionActivityScope
import com.ks.re_common.di.CommonAppComponent

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Provider

@LionActivityScope
@Component(dependencies = [CommonAppComponent::class], modules = [AndroidSupportInjectionModule::class, BindActivityModule::class, BindViewModelModule::class])
interface ModuleComponent {
    fun inject(app: AppLifecycleImpl)
    /**
     * Callers look up a view model class in this map and call get() on its Provider to build an
     * instance.
     */
    fun viewModules(): Map<Class<out ViewModel>, Provider<ViewModel>>
}
