/*
 * Dagger module that binds ScanQRCodeViewModel into the ViewModel map under its class key, letting
 * the injected factory create it.
 */
package com.ks.lion.ui.scan

import androidx.lifecycle.ViewModel
import com.ks.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ScanQRCodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScanQRCodeViewModel::class)
    internal abstract fun bindScanQRCodeViewModel(viewModel: ScanQRCodeViewModel): ViewModel
}
