/*
 * Injects an OrdersFragment with only a child-fragment injector. That injector is read from the
 * held provider on each injectMembers call and passed to the dagger.android support helper. Unlike
 * the other fragment injectors here, it sets no view-model factory, because OrdersFragment takes
 * no such dependency.
 */
package com.ks.lion.ui.trunk.order;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrdersFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The provider is read on every call, so each fragment instance gets whatever value the
    // provider yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
