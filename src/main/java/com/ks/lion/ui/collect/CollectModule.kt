/*
 * Binds CollectViewModel into a ViewModel map keyed by its class. It also generates Android
 * injectors for CollectFragment, whose subcomponent also installs OrdersModule, and for
 * ProfileFragment.
 */
package com.ks.lion.ui.collect

import androidx.lifecycle.ViewModel
import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.FragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.collect.profile.ProfileFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CollectModule {

    @Binds
    @IntoMap
    @ViewModelKey(CollectViewModel::class)
    internal abstract fun bindCollectViewModel(viewModel: CollectViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector(modules = [OrdersModule::class])
    internal abstract fun contributeCollectFragment(): CollectFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment
}
