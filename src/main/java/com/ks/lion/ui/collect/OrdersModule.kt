/*
 * Binds OrdersViewModel and PagingViewModel into the ViewModel map by class. It also generates
 * child-fragment-scoped injectors for OrdersFragment and four other order fragments. CollectModule
 * installs this module on CollectFragment's injector, so these bindings exist only within that
 * fragment's subcomponent.
 */
package com.ks.lion.ui.collect

import androidx.lifecycle.ViewModel
import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment
import com.ks.lion.ui.collect.order.GrabOrdersFragment
import com.ks.lion.ui.collect.order.OrdersFragment
import com.ks.lion.ui.collect.order.OrdersViewModel
import com.ks.lion.ui.collect.order.ReceiveFragment
import com.ks.lion.ui.collect.order.ReceivedFragment
import com.ks.lion.ui.collect.paging.PagingViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class OrdersModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    internal abstract fun bindOrdersViewModel(viewModel: OrdersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PagingViewModel::class)
    internal abstract fun bindPagingViewModel(viewModel: PagingViewModel): ViewModel

    /**
     * Each injector gets its own child-fragment-scoped subcomponent, so scoped objects are shared
     * only within one injected fragment.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOrdersFragment(): OrdersFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeReceiveFragment(): ReceiveFragment

    /**
     * Dagger keys the generated injector on the return type, ReceivedFragment, and not on the
     * method name.
     */
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeWaybillFragment(): ReceivedFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun collectToDoorCompletedFragment(): CollectToDoorCompletedFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeGrabOrdersFragment(): GrabOrdersFragment
}
