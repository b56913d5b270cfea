/*
 * Fills an AddressDescriptionFragment with a child fragment DispatchingAndroidInjector and an
 * AppViewModelFactory. Both are taken from providers captured when the injector is built and read
 * only inside injectMembers. The child injector is set through DaggerFragment_MembersInjector,
 * since that member lives on the base fragment type, and the factory is assigned to the fragment's
 * own field.
 */
package com.ks.lion.ui.map;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressDescriptionFragment_MembersInjector implements MembersInjector<AddressDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the two providers without querying them, so building the injector has no side effects.
   */
  public AddressDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new AddressDescriptionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressDescriptionFragment instance) {
    // Provider values are fetched per call; the inherited member is injected before the subclass
    // field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable without providers; the given factory is written as is, null included.
   */
  public static void injectViewModelFactory(AddressDescriptionFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
