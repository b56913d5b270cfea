/*
 * Registers LionLoginViewModel in the multibound ViewModel map under its own class. Code holding
 * that map can then obtain it by looking up LionLoginViewModel.class.
 */
package com.ks.account.bind;

import androidx.lifecycle.ViewModel;

import com.ks.account.viewmodel.LionLoginViewModel;
import com.ks.common.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module

/**
 * Dagger Module 注解，告诉Dagger这是一个Dagger的Module类
 *  Module 作用主要是管理各种依赖
 */
public abstract class BindViewModelModule {


    @Binds
    @IntoMap
    @ViewModelKey(LionLoginViewModel.class)
    abstract ViewModel bindLionLoginViewModel(LionLoginViewModel lionLoginViewModel);

}
