/*
 * Injects an existing NotReturnedFragment as Dagger's MembersInjector for that type. Providers for
 * the child-fragment DispatchingAndroidInjector and for AppViewModelFactory are kept from
 * construction. Both are resolved only when injectMembers runs, which sets the child injector
 * first and viewModelFactory second.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotReturnedFragment_MembersInjector implements MembersInjector<NotReturnedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public NotReturnedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that stores both providers and resolves nothing.
   */
  public static MembersInjector<NotReturnedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new NotReturnedFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotReturnedFragment instance) {
    // Fresh get() calls each time mean repeated injection may deliver different instances from
    // unscoped providers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment into a field that must stay non-private.
   */
  public static void injectViewModelFactory(NotReturnedFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
