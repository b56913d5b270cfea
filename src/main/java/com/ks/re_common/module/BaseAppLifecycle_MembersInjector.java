/*
 * Fills the five map fields of a BaseAppLifecycle from Dagger providers. create or the constructor
 * stores one provider per map. injectMembers then calls get() on each provider and hands the
 * result to the matching static inject method, which writes the field directly. The static methods
 * can also be called on their own to set a single field. The fields are package-private, so this
 * injector has to stay in com.ks.re_common.module beside BaseAppLifecycle.
 */
package com.ks.re_common.module;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class BaseAppLifecycle_MembersInjector implements MembersInjector<BaseAppLifecycle> {


    /**
     * Each provider is queried again on every injectMembers call, so whether two instances share
     * one map depends on how that provider was bound.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;
    private final Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider;
    private final Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> classKeyedFragmentInjectorFactoriesProvider;
    private final Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider;
    private final Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> classKeyedServiceInjectorFactoriesProvider;



    /**
     * Parameters run ViewModel, activity, fragment, broadcast receiver, service. This differs from
     * the field order in BaseAppLifecycle, where broadcast receivers come second. Each slot has
     * its own generic type, so a provider passed in the wrong position fails to compile.
     */
    public BaseAppLifecycle_MembersInjector(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
                                            Provider<Map<Class<? extends Activity>, Provider<AndroidInjector
                                                        .Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider,
                                            Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
                                                    classKeyedFragmentInjectorFactoriesProvider, Provider<Map<Class<? extends BroadcastReceiver>,
                                            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider,
                                            Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
                                                                                   classKeyedServiceInjectorFactoriesProvider
                                           ) {

        this.viewModelsProvider = viewModelsProvider;
        this.classKeyedActivityInjectorFactoriesProvider = classKeyedActivityInjectorFactoriesProvider;
        this.classKeyedFragmentInjectorFactoriesProvider = classKeyedFragmentInjectorFactoriesProvider;
        this.classKeyedBroadCastInjectorFactoriesProvider = classKeyedBroadCastInjectorFactoriesProvider;
        this.classKeyedServiceInjectorFactoriesProvider = classKeyedServiceInjectorFactoriesProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it returns the
     * interface type, so callers holding the result see only injectMembers.
     */
    public static MembersInjector<BaseAppLifecycle> create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
            Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider,
            Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> classKeyedFragmentInjectorFactoriesProvider,
            Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider,
            Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> classKeyedServiceInjectorFactoriesProvider) {

        return new BaseAppLifecycle_MembersInjector(
                viewModelsProvider,
                classKeyedActivityInjectorFactoriesProvider,
                classKeyedFragmentInjectorFactoriesProvider,
                classKeyedBroadCastInjectorFactoriesProvider,
                classKeyedServiceInjectorFactoriesProvider);
    }

    @Override
    public void injectMembers(BaseAppLifecycle instance) {
        // Fields are set one after another in this order; if a provider throws, the fields after
        // it stay unset while the earlier ones are already written.
        injectViewModels(instance, viewModelsProvider.get());
        injectClassKeyedActivityInjectorFactories(instance, classKeyedActivityInjectorFactoriesProvider.get());
        injectClassKeyedFragmentInjectorFactories(instance, classKeyedFragmentInjectorFactoriesProvider.get());
        injectClassKeyedBroadCastInjectorFactories(instance, classKeyedBroadCastInjectorFactoriesProvider.get());
        injectClassKeyedServiceInjectorFactories(instance, classKeyedServiceInjectorFactoriesProvider.get());
    }

    /**
     * Writes the field directly, replacing any earlier map; null is stored as is.
     */
    public static void injectViewModels(BaseAppLifecycle instance, Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        instance.viewModels = viewModels;
    }

    /**
     * Same pattern as injectViewModels, for the activity factory map; a caller that already holds
     * the map can set it without a provider.
     */
    public static void injectClassKeyedActivityInjectorFactories(
            BaseAppLifecycle instance,
            Map<Class<? extends Activity>,
                    Provider<AndroidInjector.Factory<? extends Activity>>> classKeyedActivityInjectorFactories) {
        instance.classKeyedActivityInjectorFactories = classKeyedActivityInjectorFactories;
    }

    /**
     * Sets the fragment factory map; its keys are AndroidX Fragment classes, so framework
     * fragments cannot be keyed here.
     */
    public static void injectClassKeyedFragmentInjectorFactories(
            BaseAppLifecycle instance,
            Map<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>> classKeyedFragmentInjectorFactories) {
        instance.classKeyedFragmentInjectorFactories = classKeyedFragmentInjectorFactories;
    }

    /**
     * Sets the broadcast receiver map, the field read back by broadCastKeyInjectorMap.
     */
    public static void injectClassKeyedBroadCastInjectorFactories(
            BaseAppLifecycle instance,
            Map<Class<? extends BroadcastReceiver>,
                    Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> classKeyedBroadCastInjectorFactories) {
        instance.classKeyedBroadCastInjectorFactories = classKeyedBroadCastInjectorFactories;
    }

    /**
     * Sets the service map; like the others, it does no null check and stores the given reference
     * rather than a copy.
     */
    public static void injectClassKeyedServiceInjectorFactories(
            BaseAppLifecycle instance,
            Map<Class<? extends Service>,
                    Provider<AndroidInjector.Factory<? extends Service>>> classKeyedServiceInjectorFactories) {
        instance.classKeyedServiceInjectorFactories = classKeyedServiceInjectorFactories;
    }

}
