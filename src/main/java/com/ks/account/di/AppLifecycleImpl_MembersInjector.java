/*
 * Fills five class-keyed maps on an AppLifecycleImpl by passing them to the static setters of
 * BaseAppLifecycle_MembersInjector. The maps hold view model providers and injector factories for
 * activities, fragments, broadcast receivers and services. The injector keeps only providers, and
 * each map is fetched when injectMembers runs, not when the injector is built. Each call to
 * injectMembers therefore sees whatever the providers return at that moment.
 */
package com.ks.account.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ks.re_common.module.BaseAppLifecycle_MembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLifecycleImpl_MembersInjector implements MembersInjector<AppLifecycleImpl> {
  // Maps each ViewModel class to a provider for it. The values stay providers, so a view model is
  // requested only when get is called on its entry.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  // Maps each activity class to a provider of its AndroidInjector.Factory. An activity class with
  // no entry has no factory in this map.
  private final Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider;

  // The fragment, broadcast receiver and service maps below have the same
  // class-to-factory-provider shape as the activity map.
  private final Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> classKeyedFragmentInjectorFactoriesProvider;

  private final Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider;

  private final Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> classKeyedServiceInjectorFactoriesProvider;

  // Only stores the providers and calls none of them, so building the injector resolves no map.
  public AppLifecycleImpl_MembersInjector(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider,
      Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> classKeyedFragmentInjectorFactoriesProvider,
      Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider,
      Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> classKeyedServiceInjectorFactoriesProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.classKeyedActivityInjectorFactoriesProvider = classKeyedActivityInjectorFactoriesProvider;
    this.classKeyedFragmentInjectorFactoriesProvider = classKeyedFragmentInjectorFactoriesProvider;
    this.classKeyedBroadCastInjectorFactoriesProvider = classKeyedBroadCastInjectorFactoriesProvider;
    this.classKeyedServiceInjectorFactoriesProvider = classKeyedServiceInjectorFactoriesProvider;
  }

  // Static alternative to the constructor, taking the same five providers in the same order and
  // returning the MembersInjector interface type.
  public static MembersInjector<AppLifecycleImpl> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> classKeyedActivityInjectorFactoriesProvider,
      Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> classKeyedFragmentInjectorFactoriesProvider,
      Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> classKeyedBroadCastInjectorFactoriesProvider,
      Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> classKeyedServiceInjectorFactoriesProvider) {
    return new AppLifecycleImpl_MembersInjector(viewModelsProvider, classKeyedActivityInjectorFactoriesProvider, classKeyedFragmentInjectorFactoriesProvider, classKeyedBroadCastInjectorFactoriesProvider, classKeyedServiceInjectorFactoriesProvider);
  }

  // Each call fetches all five maps anew and sets them in a fixed order: view models, activities,
  // fragments, broadcast receivers, services. If a provider throws, the maps set before it remain
  // on the instance and the later ones are left unset.
  @Override
  public void injectMembers(AppLifecycleImpl instance) {
    BaseAppLifecycle_MembersInjector.injectViewModels(instance, viewModelsProvider.get());
    BaseAppLifecycle_MembersInjector.injectClassKeyedActivityInjectorFactories(instance, classKeyedActivityInjectorFactoriesProvider.get());
    BaseAppLifecycle_MembersInjector.injectClassKeyedFragmentInjectorFactories(instance, classKeyedFragmentInjectorFactoriesProvider.get());
    BaseAppLifecycle_MembersInjector.injectClassKeyedBroadCastInjectorFactories(instance, classKeyedBroadCastInjectorFactoriesProvider.get());
    BaseAppLifecycle_MembersInjector.injectClassKeyedServiceInjectorFactories(instance, classKeyedServiceInjectorFactoriesProvider.get());
  }
}
