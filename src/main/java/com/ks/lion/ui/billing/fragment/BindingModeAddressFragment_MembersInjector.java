/*
 * Supplies a BindingModeAddressFragment with its dependencies. On injectMembers the child-fragment
 * injector from the first provider is passed to DaggerFragment_MembersInjector to fill the
 * base-class field. After that the view-model factory from the second provider is stored in the
 * fragment's viewModelFactory. Nothing is cached here, because each injection calls get on both
 * providers, so reuse across fragments rests entirely on the providers' own scoping.
 */
package com.ks.lion.ui.billing.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BindingModeAddressFragment_MembersInjector implements MembersInjector<BindingModeAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public BindingModeAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindingModeAddressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new BindingModeAddressFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindingModeAddressFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static entry point that writes straight to the fragment's viewModelFactory, so callers
   * holding a factory can set it without this class.
   */
  public static void injectViewModelFactory(BindingModeAddressFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
