/*
 * Fills the injected fields of a RefundInDeliveryFragment from two Dagger providers. First the
 * child-fragment injector is handed to DaggerFragment's routine, then the view-model factory is
 * written to the fragment's own field. The providers are held unresolved, so every injection
 * fetches fresh values.
 */
package com.ks.lion.ui.refund.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RefundInDeliveryFragment_MembersInjector implements MembersInjector<RefundInDeliveryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundInDeliveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundInDeliveryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new RefundInDeliveryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundInDeliveryFragment instance) {
    // Order matters only for failure: if the first provider throws, viewModelFactory stays unset
    // because the second line never runs.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so it can be reused with an already resolved factory instead of a provider. It writes
   * the field directly, so the field must be reachable from this package, and null is accepted.
   */
  public static void injectViewModelFactory(RefundInDeliveryFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
