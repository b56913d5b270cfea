/*
 * Injects a TrunkFragment with a single value, the child-fragment injector, which
 * DaggerFragment_MembersInjector writes into the fragment. That value is resolved from the
 * provider on every injectMembers call. Unlike the profile and returned fragment injectors, no
 * view-model factory is set here.
 */
package com.ks.lion.ui.trunk;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrunkFragment_MembersInjector implements MembersInjector<TrunkFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public TrunkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<TrunkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new TrunkFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TrunkFragment instance) {
    // This child injector is what DaggerFragment hands to fragments nested inside TrunkFragment
    // when they ask to be injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
