/*
 * Fills the two injected members of an OrderBatchLineMapFragment. The child-fragment injector
 * declared by DaggerFragment is set through that class's helper, and the viewModelFactory field is
 * set directly. Providers are stored at construction and queried only when injectMembers runs.
 */
package com.ks.lion.ui.map;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderBatchLineMapFragment_MembersInjector implements MembersInjector<OrderBatchLineMapFragment> {
  /**
   * Uses the androidx Fragment type, matching the fragment's support-library base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OrderBatchLineMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderBatchLineMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new OrderBatchLineMapFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderBatchLineMapFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private in
   * OrderBatchLineMapFragment; it is public and static so other injection code can set it without
   * an instance of this class.
   */
  public static void injectViewModelFactory(OrderBatchLineMapFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
