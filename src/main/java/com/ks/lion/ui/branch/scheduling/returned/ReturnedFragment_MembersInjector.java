/*
 * Injects an existing ReturnedFragment through Dagger's MembersInjector contract. It holds a
 * provider for the child-fragment DispatchingAndroidInjector and one for AppViewModelFactory, and
 * resolves both only inside injectMembers. The dagger-android child injector is assigned first and
 * the fragment's viewModelFactory second.
 */
package com.ks.lion.ui.branch.scheduling.returned;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReturnedFragment_MembersInjector implements MembersInjector<ReturnedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ReturnedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that pairs the two providers; no dependency is obtained yet.
   */
  public static MembersInjector<ReturnedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ReturnedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(ReturnedFragment instance) {
    // Each injection asks the providers again, so repeated calls may hand the fragment different
    // instances if the providers are unscoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the fragment, which requires viewModelFactory to be a non-private field.
   */
  public static void injectViewModelFactory(ReturnedFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
