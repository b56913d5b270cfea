/*
 * Supplies a HonorRankFragment with its dependencies once it has been instantiated: a dispatching
 * injector for child fragments, set through the DaggerFragment helper, and an AppViewModelFactory
 * for its own field. create() and the constructor only hold the providers, and injectMembers
 * resolves both each time it runs.
 */
package com.ks.lion.ui.branch.profile.honor;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HonorRankFragment_MembersInjector implements MembersInjector<HonorRankFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public HonorRankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HonorRankFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new HonorRankFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HonorRankFragment instance) {
    // Both providers are resolved here on every call, so injecting the same fragment twice
    // overwrites the fields with freshly provided values.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HonorRankFragment instance,
      AppViewModelFactory viewModelFactory) {
    // The field is assigned directly, which requires package-visible access from this class.
    instance.viewModelFactory = viewModelFactory;
  }
}
