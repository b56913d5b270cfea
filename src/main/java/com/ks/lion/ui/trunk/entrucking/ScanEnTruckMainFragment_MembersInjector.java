/*
 * Injects a ScanEnTruckMainFragment with two dependencies kept as providers: a child-fragment
 * injector and a view-model factory. On each injectMembers call, both providers are read afresh.
 * The child injector goes through the dagger.android support helper, and the factory is then
 * assigned straight to the fragment's viewModelFactory field. The static create method is a
 * shorthand for the constructor.
 */
package com.ks.lion.ui.trunk.entrucking;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScanEnTruckMainFragment_MembersInjector implements MembersInjector<ScanEnTruckMainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScanEnTruckMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanEnTruckMainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScanEnTruckMainFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanEnTruckMainFragment instance) {
    // The child injector is set before the factory. Neither step reads what the other wrote, so
    // the order is not load-bearing.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScanEnTruckMainFragment instance,
      AppViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory on the fragment must be at least package-visible.
    instance.viewModelFactory = viewModelFactory;
  }
}
