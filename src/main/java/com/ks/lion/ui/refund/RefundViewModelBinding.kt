/*
 * Binds RefundViewModel into Dagger's multibound map of ViewModel instances, keyed by its class,
 * so a factory reading that map can create it.
 */
package com.ks.lion.ui.refund

import androidx.lifecycle.ViewModel
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RefundViewModelBinding {
    @Binds
    @IntoMap
    @ViewModelKey(RefundViewModel::class)
    internal abstract fun bindRefundViewModel(viewModel: RefundViewModel): ViewModel
}
