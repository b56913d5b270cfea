/*
 * Injects a HistoryOrderActivity's dependencies from four providers that are captured in the
 * constructor. injectMembers gets each value on demand and hands three of them to
 * BaseActivity_MembersInjector for the fields declared in the base activity. The last value, the
 * view-model factory, goes to this activity's own viewModelFactory field. The same injector can be
 * reused across instances, because it keeps only providers and no per-activity state.
 */
package com.ks.lion.ui.branch.profile.historyorder;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryOrderActivity_MembersInjector implements MembersInjector<HistoryOrderActivity> {
  /**
   * Source of the Repository for the inherited trackRepo field. get() is called on it once for
   * each injection.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * Provider for the injector that handles android.app.Fragment instances, which is the imported
   * Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public HistoryOrderActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static creation point that takes the four providers in the constructor's order.
   */
  public static MembersInjector<HistoryOrderActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new HistoryOrderActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryOrderActivity instance) {
    // Base-activity fields first, each through its own static setter, and then the
    // subclass-specific field at the end.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, which requires viewModelFactory to be visible from this package. A
   * null instance fails here with NullPointerException.
   */
  public static void injectViewModelFactory(HistoryOrderActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
