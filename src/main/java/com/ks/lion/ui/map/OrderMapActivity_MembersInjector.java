/*
 * Writes the injected members of an OrderMapActivity using four providers saved at construction.
 * Each injectMembers call gets a value from every provider. The first three values go through
 * BaseActivity_MembersInjector into fields from the base activity. The view-model factory goes
 * into the activity's own viewModelFactory. Because the providers are final, every activity filled
 * by one injector draws from the same sources.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderMapActivity_MembersInjector implements MembersInjector<OrderMapActivity> {
  /**
   * Provides the Repository for the inherited trackRepo field, and it is read on every injection.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The AndroidX fragment injector's provider, fully qualified to avoid a clash with the imported
   * framework Fragment.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OrderMapActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that forwards its four providers to the constructor.
   */
  public static MembersInjector<OrderMapActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new OrderMapActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderMapActivity instance) {
    // Parent-class fields come first, through the base injector's static methods, and this class's
    // own field is set last.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write that needs viewModelFactory to be visible from this package. A null
   * instance raises NullPointerException.
   */
  public static void injectViewModelFactory(OrderMapActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
