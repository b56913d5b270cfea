/*
 * Supplies a FinishedFragment with a child-fragment injector and a view-model factory, held as
 * providers and read once per injectMembers call. The child injector is applied by the
 * dagger.android support helper. The factory is written into the fragment's viewModelFactory field
 * by the static injectViewModelFactory, which callers can also use with a factory they already
 * have.
 */
package com.ks.lion.ui.trunk.order;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FinishedFragment_MembersInjector implements MembersInjector<FinishedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public FinishedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinishedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new FinishedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinishedFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinishedFragment instance,
      AppViewModelFactory viewModelFactory) {
    // The fragment's viewModelFactory field must be visible to this class for the assignment to
    // compile. A later call overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
