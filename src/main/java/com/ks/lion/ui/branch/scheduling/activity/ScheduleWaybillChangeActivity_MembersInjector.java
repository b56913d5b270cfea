/*
 * Fills the fields of a ScheduleWaybillChangeActivity that already exists from four providers
 * captured at construction. injectMembers sets the repository and the platform and androidx
 * fragment dispatchers through BaseActivity_MembersInjector, then sets the activity's own
 * view-model factory with the static setter defined here. No field is read back; each one is only
 * written.
 */
package com.ks.lion.ui.branch.scheduling.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScheduleWaybillChangeActivity_MembersInjector implements MembersInjector<ScheduleWaybillChangeActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The androidx dispatcher is kept separate from the platform one above because the two fragment
   * types share no supertype the dispatcher could use.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScheduleWaybillChangeActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor; the only difference is that the result is exposed as
   * MembersInjector.
   */
  public static MembersInjector<ScheduleWaybillChangeActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleWaybillChangeActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The order matters only for partial failure: a provider that throws leaves the earlier fields
   * assigned and the later ones unassigned.
   */
  @Override
  public void injectMembers(ScheduleWaybillChangeActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No null check; the argument replaces any factory already stored on the activity.
   */
  public static void injectViewModelFactory(ScheduleWaybillChangeActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
