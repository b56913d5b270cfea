/*
 * Registers a Dagger injector factory for JPushReceiver, a child subcomponent of AppComponent with
 * no extra modules.
 */
package com.ks.lion.di

import com.ks.common.di.BroadcastReceiverScoped
import com.ks.lion.JPushReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverBindingModule {

    @BroadcastReceiverScoped
    @ContributesAndroidInjector
    internal abstract fun jpushReceiver(): JPushReceiver

}
