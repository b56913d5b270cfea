/*
 * Dagger module for the trunk screen. It generates a fragment-scoped injector for TrunkFragment
 * whose subcomponent includes OrdersModule, so the orders child fragments and their view models
 * are injected inside it. It also adds a child-scoped injector for TrunkProfileFragment and a map
 * binding for TrunkViewModel.
 */
package com.ks.lion.ui.trunk

import androidx.lifecycle.ViewModel

import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.FragmentScoped
import com.ks.common.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class TrunkModule {
    @FragmentScoped
    @ContributesAndroidInjector(
        modules = [
            OrdersModule::class
        ]
    )
    internal abstract fun contributeTrunkFragment(): TrunkFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeTrunkProfileFragment(): TrunkProfileFragment


    @Binds
    @IntoMap
    @ViewModelKey(TrunkViewModel::class)
    internal abstract fun bindTrunkViewModel(viewModel: TrunkViewModel): ViewModel
}
