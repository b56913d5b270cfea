/*
 * Injects a SeleCityActivity with the three BaseActivity values (a Repository and the framework
 * and AndroidX fragment dispatching injectors), then with its own AppViewModelFactory. The
 * constructor or create stores the four providers as given, with no null checks. injectMembers
 * reads each provider once per call, first delegating the base fields to
 * BaseActivity_MembersInjector, then assigning the view model factory through the static helper
 * below.
 */
package com.ks.lion.ui.billing.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeleCityActivity_MembersInjector implements MembersInjector<SeleCityActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public SeleCityActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeleCityActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new SeleCityActivity_MembersInjector(trackRepoProvider,
        frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeleCityActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // This field is written last, after all three inherited fields, following Dagger's
    // supertype-first members-injection order. If viewModelFactoryProvider is null, the three base
    // fields are already set when the NullPointerException is thrown.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment happens exactly as given, so a null factory is stored without complaint.
   * Because it is static, callers need only the activity, not an injector. The direct write means
   * SeleCityActivity.viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(SeleCityActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
