/*
 * Dagger module for the map screens. Each @ContributesAndroidInjector method has Dagger generate
 * an injector for that fragment in fragment scope, and each @Binds @IntoMap method adds a
 * ViewModel to a multibound map keyed by its class.
 */
package com.ks.lion.ui.map

import androidx.lifecycle.ViewModel

import com.ks.common.di.FragmentScoped
import com.ks.common.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MapModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAMapFragment(): AMapFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOrderBatchLineMapFragment(): OrderBatchLineMapFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAddressDescriptionFragment(): AddressDescriptionFragment

    /**
     * Puts the injected MapViewModel into the ViewModel map under MapViewModel::class, so a lookup
     * by that key yields it; the two bindings below follow the same pattern.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    internal abstract fun bindMapViewModel(mapViewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PerformanceDetailViewModel::class)
    internal abstract fun bindPerformanceDetailViewModel(performanceDetailViewModel: PerformanceDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchRouteViewModel::class)
    internal abstract fun bindSearchRouteViewModel(searchRouteViewModel: SearchRouteViewModel): ViewModel
}
