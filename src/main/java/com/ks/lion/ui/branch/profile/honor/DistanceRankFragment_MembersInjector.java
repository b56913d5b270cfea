/*
 * Completes a DistanceRankFragment after construction by giving it a child-fragment injector and
 * an AppViewModelFactory. The constructor and create() only keep the two providers. injectMembers
 * takes one value from each and writes the first through the DaggerFragment helper and the second
 * straight into the fragment's viewModelFactory field.
 */
package com.ks.lion.ui.branch.profile.honor;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DistanceRankFragment_MembersInjector implements MembersInjector<DistanceRankFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public DistanceRankFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DistanceRankFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new DistanceRankFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DistanceRankFragment instance) {
    // The inherited child injector is set before the fragment's own factory. Neither write reads
    // the other, so this order only follows superclass-first injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DistanceRankFragment instance,
      AppViewModelFactory viewModelFactory) {
    // A direct assignment, so the field must not be private. Calling this alone leaves the child
    // injector unset.
    instance.viewModelFactory = viewModelFactory;
  }
}
