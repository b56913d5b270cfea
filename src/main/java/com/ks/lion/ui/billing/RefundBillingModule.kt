/*
 * Dagger module for the refund-billing screens. Each @ContributesAndroidInjector method makes
 * dagger-android generate a subcomponent that can inject that fragment, scoped with
 * @ChildFragmentScoped. The @Binds @IntoMap method adds RefundBillingViewModel to the ViewModel
 * map under its class key, so a factory reading that map can build it with its injected
 * Repository.
 */
package com.ks.lion.ui.billing

import androidx.lifecycle.ViewModel

import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.billing.fragment.AddressSelectFragment
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment
import com.ks.lion.ui.billing.fragment.RefundBillingFragment
import com.ks.lion.ui.billing.fragment.RefundInfoFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Abstract with no state; Dagger reads only the annotations on its methods.
 */
@Module
abstract class RefundBillingModule {
    /***********************需要pre注入的fragment*****************************/
    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeRefundBillingFragment(): RefundBillingFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAddressSelectFragment(): AddressSelectFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBindingModeAddressFragment(): BindingModeAddressFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeGoodsSizeStandardFragment(): GoodsSizeStandardFragment

    @ChildFragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeRefundInfoFragment() : RefundInfoFragment


    /**************************viewModel相关*************************************************/
    @Binds
    @IntoMap
    @ViewModelKey(RefundBillingViewModel::class)
    internal abstract fun bindRefundBillingViewModel(viewModel: RefundBillingViewModel): ViewModel
}
