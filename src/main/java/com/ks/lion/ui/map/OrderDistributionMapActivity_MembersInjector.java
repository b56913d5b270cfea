/*
 * Injects an OrderDistributionMapActivity's inherited fields: the repository, the
 * platform-fragment injector and the support-fragment injector. The providers are kept from
 * construction. injectMembers resolves each one and passes it to the matching
 * BaseActivity_MembersInjector helper. The activity adds no injected field of its own here.
 */
package com.ks.lion.ui.map;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderDistributionMapActivity_MembersInjector implements MembersInjector<OrderDistributionMapActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Refers to android.app.Fragment, imported in this file; the support type is written fully
   * qualified to avoid the name clash.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  public OrderDistributionMapActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Takes the providers in the constructor's order and wraps them without querying any of them.
   */
  public static MembersInjector<OrderDistributionMapActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new OrderDistributionMapActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderDistributionMapActivity instance) {
    // The order follows the base class's members; each value is fetched from its provider at this
    // point, not at construction.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
