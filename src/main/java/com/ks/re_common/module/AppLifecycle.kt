/*
 * Contract for a module that hooks into application startup and shutdown and hands over its own
 * Dagger injector factory maps, keyed by component class, plus its ViewModel providers keyed by
 * ViewModel class. The four injector maps match the parameters of AndroidInjectorUtils.putAll.
 */
package com.ks.re_common.module

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ks.re_common.base.LionApplication

import dagger.android.AndroidInjector

import javax.inject.Provider

interface AppLifecycle {

    fun attachBaseContext(base: Context)
    fun onCreate(application: LionApplication)
    fun onTerminate(application: LionApplication)

    fun activityKeyInjectorMap(): MutableMap<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>
    fun fragmentKeyInjectorMap(): MutableMap<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>

    fun broadCastKeyInjectorMap(): MutableMap<Class<out BroadcastReceiver>,
            Provider<AndroidInjector.Factory<out BroadcastReceiver>>>

    fun serviceKeyInjectorMap(): MutableMap<Class<out Service>, Provider<AndroidInjector.Factory<out Service>>>

    fun returnViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>>

}
