/*
 * Completes a driver address fragment after it is created by giving it a child fragment injector
 * and a view model factory. injectMembers takes one value from each stored provider. The child
 * injector is passed to the DaggerFragment base helper. The view model factory is assigned
 * directly to the fragment's own viewModelFactory field.
 */
package com.ks.lion.ui.branch.driverinfo.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DriverAddressFragment_MembersInjector implements MembersInjector<DriverAddressFragment> {
  /**
   * Uses the androidx Fragment type, matching the support DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public DriverAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DriverAddressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new DriverAddressFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverAddressFragment instance) {
    // The inherited member is set before this class's own field, but neither step reads the
    // other's result.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, callable without an injector instance; it needs
   * viewModelFactory to stay visible to this package.
   */
  public static void injectViewModelFactory(DriverAddressFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
