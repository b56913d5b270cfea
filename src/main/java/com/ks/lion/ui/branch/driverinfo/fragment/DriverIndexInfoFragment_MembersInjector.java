/*
 * Sets up a driver index info fragment with a child fragment injector for fragments nested inside
 * it and the AppViewModelFactory it uses. The constructor stores both providers, and each
 * injectMembers call reads both once. The first value goes to the DaggerFragment base helper, and
 * the second is written into the fragment's package-visible viewModelFactory field.
 */
package com.ks.lion.ui.branch.driverinfo.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DriverIndexInfoFragment_MembersInjector
    implements MembersInjector<DriverIndexInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Provider read once per injection to fill viewModelFactory.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public DriverIndexInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the two providers without calling either of them.
   */
  public static MembersInjector<DriverIndexInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new DriverIndexInfoFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverIndexInfoFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so a null factory is stored as given and renaming the field breaks
   * this method.
   */
  public static void injectViewModelFactory(DriverIndexInfoFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
