/*
 * Dagger module that declares injectors for the orders-area fragments and adds the order view
 * models to the view model map, keyed by class. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent marked @ChildFragmentScoped, so each of those fragments gets its
 * own instance of scoped bindings. The @Binds @IntoMap methods let a factory that reads the map
 * build OrdersViewModel, FinishedBatchViewModel and CanceledBatchViewModel from their class.
 */
package com.ks.lion.ui.trunk

import androidx.lifecycle.ViewModel

import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment
import com.ks.lion.ui.trunk.order.CanceledFragment
import com.ks.lion.ui.trunk.order.FinishedFragment
import com.ks.lion.ui.trunk.order.OrdersFragment
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class OrdersModule {
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOrdersFragment(): OrdersFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun enTruckingFragment(): EnTruckingFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun scanEnTruckMainFragment(): ScanEnTruckMainFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePendingDeliveryFragment(): PendingDeliveryFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeFinishFragment(): FinishedFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCanceledFragment(): CanceledFragment


    /**
     * The concrete type is bound as ViewModel under its own class key so that a map-backed factory
     * can find it; a view model left out of this module cannot be created that way.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    internal abstract fun bindOrdersViewModel(viewModel: OrdersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FinishedBatchViewModel::class)
    internal abstract fun bindFinishedBatchViewModel(viewModel: FinishedBatchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CanceledBatchViewModel::class)
    internal abstract fun bindCanceledBatchViewModel(viewModel: CanceledBatchViewModel): ViewModel
}
