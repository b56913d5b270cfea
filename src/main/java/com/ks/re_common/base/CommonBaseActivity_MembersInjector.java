/*
 * Fills the injectable fields of a CommonBaseActivity from three providers: the support and
 * framework fragment injectors that the Dagger support activity base class expects, then the
 * activity's own trackRepo. Each injectMembers call asks every provider for a value at that
 * moment, so whether the activity shares those objects with others depends on how the providers
 * given to create are scoped.
 */
package com.ks.re_common.base;

import androidx.fragment.app.Fragment;

import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CommonBaseActivity_MembersInjector implements MembersInjector<CommonBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  public CommonBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
  }

  public static MembersInjector<CommonBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<TrackRepo> trackRepoProvider) {
    return new CommonBaseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider);
  }

  @Override
  public void injectMembers(CommonBaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectTrackRepo(instance, trackRepoProvider.get());
  }

  /**
   * Static so other injectors can set this one field without building an injector; it writes the
   * field directly, which needs trackRepo to be visible from this package.
   */
  public static void injectTrackRepo(CommonBaseActivity instance, TrackRepo trackRepo) {
    instance.trackRepo = trackRepo;
  }
}
