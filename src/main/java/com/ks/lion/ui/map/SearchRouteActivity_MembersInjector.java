/*
 * Injects a SearchRouteActivity from four providers stored once in final fields. injectMembers
 * asks every provider for a value each time it runs. It hands trackRepo and the two fragment
 * injectors to BaseActivity_MembersInjector for the inherited fields. It then sets the activity's
 * own view-model factory through the static injectViewModelFactory, which can also be used alone
 * to set only that one field.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchRouteActivity_MembersInjector implements MembersInjector<SearchRouteActivity> {
  /**
   * Supplies the inherited trackRepo value, and it is read again on each injectMembers call.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * Provider of the injector for framework android.app.Fragment instances, which is the Fragment
   * type imported here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public SearchRouteActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equal to the constructor, with the same parameter order.
   */
  public static MembersInjector<SearchRouteActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new SearchRouteActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchRouteActivity instance) {
    // The base class fields are set before the subclass's own field, in the order the class
    // hierarchy goes.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment on the given instance. A null instance throws NullPointerException, and null
   * factories are stored without any check.
   */
  public static void injectViewModelFactory(SearchRouteActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
