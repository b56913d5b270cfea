/*
 * Dagger module that adds three ViewModel implementations to a multibound map keyed by their class
 * through ViewModelKey. A factory consuming that map can then build each one by class, and each
 * binding simply exposes the injected instance as ViewModel.
 */
package com.ks.lion.ui

import androidx.lifecycle.ViewModel

import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.photo.TakePhotoViewModel
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoadingByScanCodeViewModel::class)
    internal abstract fun bindLoadingByScanCodeViewModel(viewModel: LoadingByScanCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TakePhotoViewModel::class)
    internal abstract fun bindTakePhotoViewModel(viewModel: TakePhotoViewModel): ViewModel

}
