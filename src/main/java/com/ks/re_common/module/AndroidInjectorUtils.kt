/*
 * Gathers class-keyed injector factory providers for activities, fragments, broadcast receivers
 * and services into four maps, then wraps each map in a Dagger DispatchingAndroidInjector. Callers
 * feed the maps through putAll before asking a getter to build a dispatcher from them.
 */
package com.ks.re_common.module

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

import java.util.HashMap

import javax.inject.Provider

/**
 * Description : 收集所有注入的注解
 */
class AndroidInjectorUtils {

    private val classKeyedActivityInjector = HashMap<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>()
    private val classKeyedFragmentInjector = HashMap<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>()
    private val classKeyedBroadCastInjector = HashMap<Class<out BroadcastReceiver>, Provider<AndroidInjector.Factory<out BroadcastReceiver>>>()
    private val classKeyedServiceInjector = HashMap<Class<out Service>, Provider<AndroidInjector.Factory<out Service>>>()

    /**
     * Merges each given map into its stored map. A class key that is already present gets the new
     * provider, so when several sources register the same class, the last call wins.
     */
    fun putAll(
        mapActivity: Map<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>,
        mapFragment: Map<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>,
        mapBroadCast: Map<Class<out BroadcastReceiver>, Provider<AndroidInjector.Factory<out BroadcastReceiver>>>,
        mapService: Map<Class<out Service>, Provider<AndroidInjector.Factory<out Service>>>
    ) {
        classKeyedActivityInjector.putAll(mapActivity)
        classKeyedFragmentInjector.putAll(mapFragment)
        classKeyedBroadCastInjector.putAll(mapBroadCast)
        classKeyedServiceInjector.putAll(mapService)
    }


    /**
     * Each getter builds a new dispatcher for one kind of component. A class with no entry in that
     * map has no factory for the dispatcher to use.
     */
    fun getActivityInjectorFactory(): DispatchingAndroidInjector<Activity> {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector<Activity>(classKeyedActivityInjector)
    }

    fun getFragmentInjectorFactory(): DispatchingAndroidInjector<Fragment> {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector<Fragment>(classKeyedFragmentInjector)
    }

    fun getBroadCastInjectorFactory(): DispatchingAndroidInjector<BroadcastReceiver> {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector<BroadcastReceiver>(classKeyedBroadCastInjector)
    }


    fun getServiceInjectorFactory(): DispatchingAndroidInjector<Service> {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector<Service>(classKeyedServiceInjector)
    }


}
