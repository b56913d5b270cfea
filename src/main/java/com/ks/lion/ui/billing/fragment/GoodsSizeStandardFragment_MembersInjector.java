/*
 * Injects a GoodsSizeStandardFragment, whose only dependency here is the child-fragment injector
 * belonging to its Dagger fragment base. injectMembers fetches that injector from the provider and
 * hands it to DaggerFragment_MembersInjector, which sets the field.
 */
package com.ks.lion.ui.billing.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GoodsSizeStandardFragment_MembersInjector implements MembersInjector<GoodsSizeStandardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public GoodsSizeStandardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<GoodsSizeStandardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new GoodsSizeStandardFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GoodsSizeStandardFragment instance) {
    // The provider is asked once per injection, and no view-model factory is injected for this
    // fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
