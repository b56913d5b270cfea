/*
 * Sets the two injected members of an OrderMessageFragment: the child-fragment injector inherited
 * from DaggerFragment and the fragment's own viewModelFactory. Both providers are stored when this
 * injector is built and are queried only when injectMembers runs.
 */
package com.ks.lion.ui.message;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderMessageFragment_MembersInjector implements MembersInjector<OrderMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OrderMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderMessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // Wraps the providers without querying them.
    return new OrderMessageFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderMessageFragment instance) {
    // The base-class member is set first, through DaggerFragment's own helper, then the subclass
    // field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so viewModelFactory must stay visible to this package; the static form
   * lets the value be set without an injector instance.
   */
  public static void injectViewModelFactory(OrderMessageFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
