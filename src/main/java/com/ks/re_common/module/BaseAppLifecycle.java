/*
 * Base for application lifecycle hooks that expose Dagger-built multibinding maps. A members
 * injector fills five package-visible fields with ViewModel providers and with injector factories
 * for broadcast receivers, activities, fragments and services. The five accessors return those
 * maps as they were injected. attachBaseContext and onTerminate do nothing by default; only
 * onCreate must be written by each subclass.
 */
package com.ks.re_common.module;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ks.re_common.base.LionApplication;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class BaseAppLifecycle implements AppLifecycle {

    /**
     * Each map is null until BaseAppLifecycle_MembersInjector.injectMembers has run, so the
     * accessors below return null if they are called before injection.
     */
    @Inject
    //ViewModel容器
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;
    @Inject
    //广播接收器注入工厂
    Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> classKeyedBroadCastInjectorFactories;
    @Inject
    //activity容器
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> classKeyedActivityInjectorFactories;
    @Inject
    //fragment容器
    Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> classKeyedFragmentInjectorFactories;
    @Inject
    //服务容器
    Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> classKeyedServiceInjectorFactories;

    /**
     * Empty default, so subclasses override only the hooks they need.
     */
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public abstract void onCreate(LionApplication application);

    @Override
    public void onTerminate(LionApplication application) {

    }

    /**
     * Returns the injected map reference itself, so every caller gets the same object.
     */
    @Override
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> returnViewModels() {
        return viewModels;
    }

    @Override
    public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> broadCastKeyInjectorMap() {
        return classKeyedBroadCastInjectorFactories;
    }

    @Override
    public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityKeyInjectorMap() {
        return classKeyedActivityInjectorFactories;
    }

    @Override
    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentKeyInjectorMap() {
        return classKeyedFragmentInjectorFactories;
    }

    @Override
    public Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceKeyInjectorMap() {
        return classKeyedServiceInjectorFactories;
    }
}
