/*
 * Injects a LionBaseMapActivity by setting three members that its base activity declares: a
 * Repository, a framework fragment DispatchingAndroidInjector and an androidx fragment
 * DispatchingAndroidInjector. The providers are captured at construction and queried once each
 * when injectMembers is called. BaseActivity_MembersInjector does the field writes, so this class
 * only supplies values and defines no setters of its own.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LionBaseMapActivity_MembersInjector implements MembersInjector<LionBaseMapActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Fragment in this file is the framework android.app.Fragment from the import.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The androidx Fragment is fully qualified so it does not clash with the imported framework
   * type.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public LionBaseMapActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<LionBaseMapActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new LionBaseMapActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LionBaseMapActivity instance) {
    // Each call fetches fresh values from all three providers and passes them to the base-class
    // injector in a fixed order.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
