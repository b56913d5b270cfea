/*
 * Fills the injected fields of an OrderBatchLineMapActivity after the platform creates it. The
 * three providers are captured once at construction. injectMembers then asks each one for a value
 * and hands it to the matching BaseActivity_MembersInjector helper, so the activity receives
 * exactly the three members its base class declares and none of its own.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderBatchLineMapActivity_MembersInjector implements MembersInjector<OrderBatchLineMapActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Injector for platform android.app.Fragment instances; the support-library one needs a separate
   * field because the two Fragment types are distinct classes.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public OrderBatchLineMapActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns the interface type so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<OrderBatchLineMapActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new OrderBatchLineMapActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderBatchLineMapActivity instance) {
    // Providers are queried on every call rather than cached here, so whether two activities share
    // an object depends on the provider.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
