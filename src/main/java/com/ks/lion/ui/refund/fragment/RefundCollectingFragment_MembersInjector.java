/*
 * Fills the injected fields of a RefundCollectingFragment from two Dagger providers. The
 * child-fragment injector goes in first, through the shared DaggerFragment routine. The view-model
 * factory goes in second, by a direct field write. Both providers stay unresolved until
 * injectMembers runs.
 */
package com.ks.lion.ui.refund.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RefundCollectingFragment_MembersInjector implements MembersInjector<RefundCollectingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundCollectingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundCollectingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new RefundCollectingFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundCollectingFragment instance) {
    // The base-class field is set before the fragment's own field. If the first provider throws,
    // viewModelFactory is left unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider. The
   * assignment needs viewModelFactory to be visible from this package, and a null argument is
   * stored as it is.
   */
  public static void injectViewModelFactory(RefundCollectingFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
