/*
 * Injects an EvaluateFragment with two values: the child-fragment dispatching injector inherited
 * from the DaggerFragment base and the AppViewModelFactory field it declares itself. Providers are
 * stored at construction and read only inside injectMembers, one get() each per injection.
 * injectViewModelFactory is exposed separately for callers that already hold a factory.
 */
package com.ks.lion.ui.branch.profile.honor;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public EvaluateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvaluateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new EvaluateFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    // Superclass field first, then the subclass field. Each provider is called once here, so a
    // non-singleton provider gives this fragment its own instances.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EvaluateFragment instance,
      AppViewModelFactory viewModelFactory) {
    // Writes the field directly and does no null check, so a null factory is kept until some later
    // read fails.
    instance.viewModelFactory = viewModelFactory;
  }
}
