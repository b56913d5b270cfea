/*
 * Fills the injected members of an existing MotorcyclesNewOrderFragment for Dagger. The
 * child-fragment injector provider and the AppViewModelFactory provider are stored at construction
 * and asked for values only inside injectMembers. That method assigns the dagger-android child
 * injector first and the viewModelFactory field after it.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MotorcyclesNewOrderFragment_MembersInjector implements MembersInjector<MotorcyclesNewOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public MotorcyclesNewOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; dependency lookup waits for injectMembers.
   */
  public static MembersInjector<MotorcyclesNewOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new MotorcyclesNewOrderFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MotorcyclesNewOrderFragment instance) {
    // Providers are queried anew on every injection, so injecting twice may supply different
    // objects.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct write into a non-private field; null is stored as given.
   */
  public static void injectViewModelFactory(MotorcyclesNewOrderFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
