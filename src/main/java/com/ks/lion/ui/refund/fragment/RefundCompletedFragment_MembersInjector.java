/*
 * Fills the injected fields of a RefundCompletedFragment from two Dagger providers, in a fixed
 * order. The child-fragment injector is set first, through DaggerFragment's static helper. The
 * view-model factory follows, through injectViewModelFactory. Each value is fetched from its
 * provider at injection time, not at construction.
 */
package com.ks.lion.ui.refund.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RefundCompletedFragment_MembersInjector implements MembersInjector<RefundCompletedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundCompletedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundCompletedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new RefundCompletedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundCompletedFragment instance) {
    // Each get() runs once per injectMembers call. The base injector is placed before the factory,
    // so an exception from its provider stops the factory write.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static entry point, so the field can also be set directly with a ready factory. It writes
   * the package-visible field and does not check for null.
   */
  public static void injectViewModelFactory(RefundCompletedFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
