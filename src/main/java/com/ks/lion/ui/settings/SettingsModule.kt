/*
 * Dagger module that puts SettingsViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.ks.lion.ui.settings

import androidx.lifecycle.ViewModel
import com.ks.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
