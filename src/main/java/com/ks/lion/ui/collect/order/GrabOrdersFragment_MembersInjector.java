/*
 * Injects a GrabOrdersFragment by pulling a child fragment injector and an AppViewModelFactory
 * from providers held since construction. It writes both into the fragment when injectMembers is
 * called. The first value goes through DaggerFragment_MembersInjector because that member belongs
 * to the base fragment type. The second is assigned directly to the fragment's own
 * viewModelFactory field.
 */
package com.ks.lion.ui.collect.order;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GrabOrdersFragment_MembersInjector implements MembersInjector<GrabOrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public GrabOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds the injector; it is equivalent to calling the public
   * constructor.
   */
  public static MembersInjector<GrabOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new GrabOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GrabOrdersFragment instance) {
    // The providers are read here rather than in the constructor, so a repeated injection fetches
    // fresh values from them.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory directly, so the field must be visible from this package and the value is
   * stored without checks.
   */
  public static void injectViewModelFactory(GrabOrdersFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
