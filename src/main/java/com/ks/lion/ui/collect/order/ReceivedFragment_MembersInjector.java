/*
 * Sets the members of a ReceivedFragment using stored providers for a child fragment injector and
 * an AppViewModelFactory. When injectMembers is called, each provider is queried once. The child
 * injector goes through DaggerFragment_MembersInjector, because that member is declared by the
 * base fragment type, and the factory is written to the fragment's viewModelFactory field.
 */
package com.ks.lion.ui.collect.order;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceivedFragment_MembersInjector implements MembersInjector<ReceivedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds the providers without calling them; the values are only fetched during injectMembers.
   */
  public ReceivedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceivedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ReceivedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceivedFragment instance) {
    // The base member is set before the subclass field, and each provider is read on every call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct static setter, usable without a provider; the argument is stored unchecked.
   */
  public static void injectViewModelFactory(ReceivedFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
