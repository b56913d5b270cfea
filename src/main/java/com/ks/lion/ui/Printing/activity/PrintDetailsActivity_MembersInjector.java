/*
 * Fills the injectable fields of a PrintDetailsActivity from four providers held since
 * construction. injectMembers pulls a value from each provider at the moment of injection. It
 * hands the three fields declared on the base activity to BaseActivity_MembersInjector and sets
 * viewModelFactory directly. None of these fields is set until injectMembers has run.
 */
package com.ks.lion.ui.Printing.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrintDetailsActivity_MembersInjector implements MembersInjector<PrintDetailsActivity> {
  /**
   * Feeds only the base activity's trackRepo field; unlike the printer injectors below, no
   * separate repo field is filled here.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PrintDetailsActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does nothing beyond the constructor; no provider is read until injectMembers.
   */
  public static MembersInjector<PrintDetailsActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PrintDetailsActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintDetailsActivity instance) {
    // Base-class fields go first, then the subclass field. Every get() happens here, so a provider
    // backed by an unscoped binding yields a new object on each injection.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private and must be reachable from
   * this package; being static, it can also set the field without any provider.
   */
  public static void injectViewModelFactory(PrintDetailsActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
