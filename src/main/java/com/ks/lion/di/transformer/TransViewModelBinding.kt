/*
 * Puts two transport ViewModels into Dagger's multibound ViewModel map, keyed by their class
 * through ViewModelKey; @Binds exposes each provided concrete class as a ViewModel.
 */
package com.ks.lion.di.transformer

import androidx.lifecycle.ViewModel
import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * 运输相关的ViewModel注入方法
 * */
@Module
abstract class TransViewModelBinding {

    // 支付界面
    @Binds
    @IntoMap
    @ViewModelKey(TransPaymentViewModel::class)
    internal abstract fun bindTransPaymentViewModel(viewModel: TransPaymentViewModel): ViewModel

    /**
     * Follows the same pattern for order detail; a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScheduleOrderDetailViewModel::class)
    internal abstract fun scheduleOrderDetailViewModel(viewModel: ScheduleOrderDetailViewModel): ViewModel

}
