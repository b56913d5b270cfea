/*
 * Fills the BaseActivity-level fields of a GoodsSizeStandardActivity: a Repository and two
 * dispatching injectors, one for framework android.app.Fragment and one for AndroidX fragments.
 * The three providers are stored unchanged when the constructor or create runs. No value is
 * fetched until injectMembers is called. Each fetched value is then passed, in a fixed order, to
 * the matching static helper on BaseActivity_MembersInjector.
 */
package com.ks.lion.ui.billing.activity;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoodsSizeStandardActivity_MembersInjector implements MembersInjector<GoodsSizeStandardActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public GoodsSizeStandardActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<GoodsSizeStandardActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new GoodsSizeStandardActivity_MembersInjector(trackRepoProvider,
        frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsSizeStandardActivity instance) {
    // Each provider's get() runs once per injectMembers call, so the provider's binding decides
    // whether the activity gets a shared or a fresh object. A null provider given to create is not
    // noticed until here, where it throws NullPointerException.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
