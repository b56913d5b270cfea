/*
 * Registers both message view models in the Dagger ViewModel map, keyed by their class. It also
 * generates child-fragment-scoped injectors for both message fragments, so their injected factory
 * can build those view models.
 */
package com.ks.lion.ui.message

import androidx.lifecycle.ViewModel
import com.ks.common.di.ChildFragmentScoped
import com.ks.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MessageModule {

    @ViewModelKey(WelfareMessageViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindWelfareMessageViewModel(viewModel: WelfareMessageViewModel): ViewModel

    /**
     * Lets dagger.android inject WelfareMessageFragment within the child-fragment scope.
     */
    @ContributesAndroidInjector
    @ChildFragmentScoped
    internal abstract fun contributeWelfareMessageFragment(): WelfareMessageFragment

    @ViewModelKey(OrderMessageViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindOrderMessageViewModel(viewModel: OrderMessageViewModel): ViewModel

    @ContributesAndroidInjector
    @ChildFragmentScoped
    internal abstract fun contributeOrderMessageFragment(): OrderMessageFragment

}
