/*
 * Fills in the dependencies of a driver address activity after the activity object already exists.
 * The constructor stores three providers. Each injectMembers call then pulls one value from each
 * provider and hands it to the base activity's static injection helpers. This class therefore sets
 * nothing specific to DriverAddressActivity, only the members its base activity declares.
 */
package com.ks.lion.ui.branch.driverinfo;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverAddressActivity_MembersInjector implements MembersInjector<DriverAddressActivity> {
  /**
   * Supplies the Repository passed to the base activity's track repository member.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public DriverAddressActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static alternative to the constructor that wraps the same three providers; no value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<DriverAddressActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new DriverAddressActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DriverAddressActivity instance) {
    // Nothing is cached between calls: every injectMembers call asks all three providers again.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
