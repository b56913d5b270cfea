/*
 * Supplies a LionLoginActivity with its dependencies after the object has been built, following
 * Dagger's MembersInjector contract. Four providers are captured at construction. injectMembers
 * asks each provider once per call, in this sequence: support fragment injector, framework
 * fragment injector, tracking repository, then the view-model factory. The first three are handed
 * to the superclasses' static injectors, and the last is set by this class's static method.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LionLoginActivity_MembersInjector implements MembersInjector<LionLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public LionLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LionLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // The factory just forwards to the constructor and returns the result as the MembersInjector
    // interface type.
    return new LionLoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LionLoginActivity instance) {
    // A second injectMembers call on the same activity asks every provider again and overwrites
    // the fields with the newly returned values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LionLoginActivity instance,
      AppViewModelFactory viewModelFactory) {
    // The value is written directly into the field, so the field needs at least package
    // visibility. A null instance throws NullPointerException here, and a null factory is kept as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
