/*
 * Dagger module that generates injectors for both payment fragments, each at child-fragment scope,
 * and adds PaymentViewModel to the multibound ViewModel map.
 */
package com.ks.lion.ui.pay

import androidx.lifecycle.ViewModel

import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PaymentModule {
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePaymentCollectionFragment(): PaymentCollectionFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePaymentFreightFragment(): PaymentFreightFragment

    /**
     * The entry is keyed by the PaymentViewModel class, so a factory that reads the map can build
     * it from that class.
     */
    @ViewModelKey(PaymentViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindPaymentViewModel(viewModel: PaymentViewModel): ViewModel
}
