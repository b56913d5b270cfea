/*
 * Wires a RefundBillingFragment in two steps inside injectMembers. First the child-fragment
 * injector, taken from its provider, is set through DaggerFragment_MembersInjector on the
 * inherited field. Then the AppViewModelFactory from the second provider is written to the
 * fragment's own viewModelFactory. The providers are kept and called again on every injection, so
 * a new fragment instance gets whatever the providers return at that time.
 */
package com.ks.lion.ui.billing.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RefundBillingFragment_MembersInjector implements MembersInjector<RefundBillingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundBillingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundBillingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new RefundBillingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundBillingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static helper that assigns viewModelFactory on the given fragment directly; it does not check
   * its argument for null.
   */
  public static void injectViewModelFactory(RefundBillingFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
