/*
 * Dagger module that binds PrintViewModel into the multibound ViewModel map under its
 * ViewModelKey, so any factory that reads that map can create it by class.
 */
package com.ks.lion.ui.Printing

import androidx.lifecycle.ViewModel

import com.ks.common.di.ViewModelKey
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PrintViewmodelBinding {
    @Binds
    @IntoMap
    @ViewModelKey(PrintViewModel::class)
    internal abstract fun bindPrintViewModel(viewModel: PrintViewModel): ViewModel
}
