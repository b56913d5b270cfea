/*
 * Supplies the dependencies of a driver index info activity once that activity has been created.
 * The three providers stored at construction are consulted on every injectMembers call. Each value
 * is routed through the base activity's static helpers, so the activity receives exactly the
 * members its base class declares and none of its own.
 */
package com.ks.lion.ui.branch.driverinfo;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverIndexInfoActivity_MembersInjector
    implements MembersInjector<DriverIndexInfoActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Provider for the dispatching injector of androidx fragments, kept separate from the framework
   * android.app.Fragment injector above it.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  public DriverIndexInfoActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Returns a new injector over the given providers, built the same way as the public constructor.
   */
  public static MembersInjector<DriverIndexInfoActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider) {
    return new DriverIndexInfoActivity_MembersInjector(
        trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DriverIndexInfoActivity instance) {
    // Each of the three providers is read once per call, so injecting the same activity twice
    // fetches a fresh set of values.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
  }
}
