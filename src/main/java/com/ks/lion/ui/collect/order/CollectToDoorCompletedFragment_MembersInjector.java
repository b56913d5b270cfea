/*
 * Fills the injectable members of a CollectToDoorCompletedFragment using two providers that are
 * stored when the injector is built. Nothing is read from them until injectMembers runs. At that
 * point one value is taken from each provider and written into the fragment. The child fragment
 * injector is set through DaggerFragment_MembersInjector, and the view model factory is assigned
 * straight to the fragment's viewModelFactory field.
 */
package com.ks.lion.ui.collect.order;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CollectToDoorCompletedFragment_MembersInjector implements MembersInjector<CollectToDoorCompletedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers, without reading them, so building the injector costs nothing and
   * fails on nothing.
   */
  public CollectToDoorCompletedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollectToDoorCompletedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new CollectToDoorCompletedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectToDoorCompletedFragment instance) {
    // Each call to injectMembers asks both providers again, so the fragment receives whatever they
    // supply at injection time. The base DaggerFragment member is set before the subclass field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a caller who already holds an AppViewModelFactory can set the field without
   * going through a provider. The value is written as given, with no null check.
   */
  public static void injectViewModelFactory(CollectToDoorCompletedFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
