/*
 * Finishes an already constructed BaseRankFragment by giving it a dispatching injector for its
 * child fragments, written through the DaggerFragment members helper. The constructor and create()
 * only store the provider, and nothing is fetched until injectMembers runs.
 */
package com.ks.lion.ui.branch.profile.honor;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseRankFragment_MembersInjector implements MembersInjector<BaseRankFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseRankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseRankFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseRankFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseRankFragment instance) {
    // The provider is read at injection time rather than at construction, so the fragment receives
    // whatever child injector the component supplies at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
