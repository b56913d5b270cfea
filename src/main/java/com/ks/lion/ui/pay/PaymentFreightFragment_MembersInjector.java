/*
 * Sets the injected fields of a PaymentFreightFragment from two providers held since construction.
 * Each injectMembers call gives the child fragment injector to the DaggerFragment base class first
 * and sets the fragment's viewModelFactory second. Every call asks each provider for a value
 * again, so the providers decide whether instances are shared.
 */
package com.ks.lion.ui.pay;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFreightFragment_MembersInjector implements MembersInjector<PaymentFreightFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PaymentFreightFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentFreightFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PaymentFreightFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFreightFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentFreightFragment instance,
      AppViewModelFactory viewModelFactory) {
    // A direct field write with no check, so a null factory is stored as given, and the field must
    // be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
