/*
 * Fills the injected fields of an AddressSelectFragment. injectMembers takes a child-fragment
 * injector and a view-model factory from their providers and writes both onto the fragment. The
 * child injector goes in first through DaggerFragment_MembersInjector, which handles the base
 * fragment's field, and then the fragment's own viewModelFactory is set. Each injectMembers call
 * asks both providers again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.ks.lion.ui.billing.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressSelectFragment_MembersInjector implements MembersInjector<AddressSelectFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public AddressSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressSelectFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new AddressSelectFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressSelectFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without building an injector; it assigns the fragment's
   * viewModelFactory directly, with no null check.
   */
  public static void injectViewModelFactory(AddressSelectFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
