/*
 * Injects a RefundBaseFragment with a child-fragment injector taken from a Dagger provider when
 * injection runs. The object keeps only the provider, so one instance can inject any number of
 * fragments.
 */
package com.ks.lion.ui.refund.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RefundBaseFragment_MembersInjector implements MembersInjector<RefundBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public RefundBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<RefundBaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new RefundBaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RefundBaseFragment instance) {
    // The provider is asked again on each call, so each fragment gets whatever instance the
    // binding supplies: a shared one or a new one.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
