/*
 * Binds LoginViewModel into Dagger's ViewModel map under its class key, so a map-based factory can
 * create it.
 */
package com.ks.lion.ui.login

import androidx.lifecycle.ViewModel
import com.ks.common.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel
}
