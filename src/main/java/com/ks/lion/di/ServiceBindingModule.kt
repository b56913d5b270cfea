/*
 * Registers Dagger injector factories for LocationService and ElectricityService, each a child
 * subcomponent of AppComponent with no extra modules, so both see only parent bindings.
 */
package com.ks.lion.di

import com.ks.common.di.ServiceScoped
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBindingModule {
    @ServiceScoped
    @ContributesAndroidInjector
    internal abstract fun locationService(): LocationService

    @ServiceScoped
    @ContributesAndroidInjector
    internal abstract fun electricityService(): ElectricityService

}
